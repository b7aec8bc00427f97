/*
 * A Runnable for the main thread, because it changes views. The blinkAnimation it starts is a
 * single object owned by ActivityChat, and ChatReply2Task and ChatReply3Task start the same
 * object.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply1Task implements Runnable {
    public final ActivityChat chat;
    public ChatReply1Task(ActivityChat chat){this.chat = chat;}
    /**
     * Shows femaleBubble1 with the blink animation, then scrolls down and plays the ringtone.
     */
    public void run() {
        chat.femaleBubble1.setVisibility(View.VISIBLE);
        chat.femaleBubble1.startAnimation(chat.blinkAnimation);
        chat. scrollToBottom();
        chat.playRingtone();
    }
}
