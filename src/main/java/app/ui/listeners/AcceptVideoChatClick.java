/*
 * Click handler on the accept-video screen that opens chat, calls startAds and then finishes this
 * screen, so going back from chat does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptVideo;
import com.callevex.watched.playerguide.ActivityChat;

public class AcceptVideoChatClick implements View.OnClickListener {
    public final ActivityAcceptVideo video;
    public AcceptVideoChatClick(ActivityAcceptVideo video){this.video = video;}
    public void onClick(View v){
        video.startActivity(new Intent(video.getApplicationContext(), ActivityChat.class));
        video.startAds();
        video.finish();
    }
}
