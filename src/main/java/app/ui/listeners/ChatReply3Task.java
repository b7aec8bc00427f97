/*
 * A Runnable for the main thread, because it changes views. The blinkAnimation it starts is a
 * single object owned by ActivityChat, and ChatReply1Task and ChatReply2Task start the same
 * object.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply3Task implements Runnable {
    public final ActivityChat chat;
    public ChatReply3Task(ActivityChat chat){this.chat = chat;}
    /**
     * Shows femaleBubble3 with the blink animation, then scrolls down and plays the ringtone.
     */
    public void run() {
        chat.femaleBubble3.setVisibility(View.VISIBLE);
        chat.femaleBubble3.startAnimation(chat.blinkAnimation);
        chat. scrollToBottom();
        chat.playRingtone();
    }
}
