/*
 * Click handler that goes from waiting video back to the main screen. It launches MainActivity,
 * stops and releases the ringtone player, and finishes this screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityWaitingVideo;
import com.callevex.watched.playerguide.MainActivity;

public class WaitingVideoMainClick implements View.OnClickListener {
    public final ActivityWaitingVideo video;
    public WaitingVideoMainClick(ActivityWaitingVideo video){this.video = video;}
    public void onClick(View v){
        video.startActivity(new Intent(video.getApplicationContext(), MainActivity.class));
        video.ringtone.stop();
        video.ringtone.release();
        // A released MediaPlayer cannot be used again, so the field is cleared.
        video.ringtone=null;
        video.finish();
    }
}
