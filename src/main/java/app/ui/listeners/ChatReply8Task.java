/*
 * A Runnable that reveals femaleBubble8 on its ActivityChat, scrolls down and rings; it changes
 * views, so it must run on the main thread.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply8Task implements Runnable{
    public final ActivityChat chat;
    public ChatReply8Task(ActivityChat chat){this.chat = chat;}
    public void run() {
        // femaleBubble8 is shown before scrollToBottom, so the scroll can reach it.
        chat.femaleBubble8.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
