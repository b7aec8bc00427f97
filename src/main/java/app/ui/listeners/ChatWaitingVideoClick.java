/*
 * Click handler that opens the waiting-video screen and finishes chat, so going back from that
 * screen does not land on chat.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;
import com.callevex.watched.playerguide.ActivityWaitingVideo;

public class ChatWaitingVideoClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatWaitingVideoClick(ActivityChat chat){this.chat = chat;}
    public void onClick(View v){
        chat.startActivity(new Intent(chat.getApplicationContext(), ActivityWaitingVideo.class));
        chat.finish();
    }
}
