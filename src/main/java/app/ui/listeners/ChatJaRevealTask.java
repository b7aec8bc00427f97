package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatJaRevealTask implements Runnable {
    public final ActivityChat chat;
    public ChatJaRevealTask(ActivityChat chat){this.chat = chat;}
    /**
     * Shows femaleBubble4 without blinking, then scrolls down and plays the ringtone.
     */
    public void run() {
        chat.femaleBubble4.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
