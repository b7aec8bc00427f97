/*
 * Keeps the ActivityChat it was built with and turns every click, whatever view was clicked, into
 * a call to that activity's showReplayDialog.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

/**
 * Click handler that opens the replay dialog on the owning ActivityChat.
 */
public class ChatReplayClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatReplayClick(ActivityChat chat){this.chat = chat;}
    public void onClick(View v){
        chat.showReplayDialog();
    }
}
