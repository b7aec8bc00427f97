/*
 * A Runnable for the main thread, because it changes views. The blinkAnimation it starts is a
 * single object owned by ActivityChat, and ChatReply1Task and ChatReply3Task start the same
 * object.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatReply2Task implements Runnable {
    public final ActivityChat chat;
    public ChatReply2Task(ActivityChat chat){this.chat = chat;}
    /**
     * Shows femaleBubble2 with the blink animation, then scrolls down and plays the ringtone.
     */
    public void run() {
        chat.femaleBubble2.setVisibility(View.VISIBLE);
        chat.femaleBubble2.startAnimation(chat.blinkAnimation);
        chat. scrollToBottom();
        chat.playRingtone();
    }
}
