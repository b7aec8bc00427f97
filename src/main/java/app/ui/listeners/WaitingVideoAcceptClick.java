/*
 * Click handler that launches the accept-video screen and calls initApp. It then runs the back
 * action and finish on this screen, so this screen closes once the new one starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptVideo;
import com.callevex.watched.playerguide.ActivityWaitingVideo;

public class WaitingVideoAcceptClick implements View.OnClickListener {
    public final ActivityWaitingVideo video;
    public WaitingVideoAcceptClick(ActivityWaitingVideo video){this.video = video;}
    public void onClick(View v){
        video.startActivity(new Intent(video.getApplicationContext(), ActivityAcceptVideo.class));
        video.initApp();
        video.onBackPressed();
        video.finish();
    }
}
