/*
 * A Runnable for the main thread, because it changes views. Unlike ChatReply1Task to
 * ChatReply3Task, it reveals femaleBubble4 without starting the shared blinkAnimation.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply4Task implements Runnable {
    public final ActivityChat chat;
    public ChatReply4Task(ActivityChat chat){this.chat = chat;}
    /**
     * Shows femaleBubble4 without blinking, then scrolls down and plays the ringtone.
     */
    public void run() {
        chat.femaleBubble4.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
