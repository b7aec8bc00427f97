/*
 * A Runnable that reveals femaleBubble5 on its ActivityChat, scrolls down and rings; it changes
 * views, so it must run on the main thread.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply5Task implements Runnable{
    public final ActivityChat chat;
    public ChatReply5Task(ActivityChat chat){this.chat = chat;}
    public void run() {
        // femaleBubble5 is shown before scrollToBottom, so the scroll can reach it.
        chat.femaleBubble5.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
