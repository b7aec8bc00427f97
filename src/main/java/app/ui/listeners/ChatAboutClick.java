/*
 * Keeps the ActivityChat it was built with and turns every click, whatever view was clicked, into
 * a call to that activity's showAboutDialog.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

/**
 * Click handler that opens the about dialog on the owning ActivityChat.
 */
public class ChatAboutClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatAboutClick(ActivityChat chat){this.chat=chat;}
    public void onClick(View v){
        chat.showAboutDialog();
    }
}
