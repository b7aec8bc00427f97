package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatMaShowTask implements Runnable{
    public final ActivityChat chat;
    public ChatMaShowTask(ActivityChat chat){this.chat = chat;}
    public void run() {
        // femaleBubble7 is shown before scrollToBottom, so the scroll can reach it.
        chat.femaleBubble7.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
