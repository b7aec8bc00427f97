package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatOaShowTask implements Runnable{
    public final ActivityChat chat;
    public ChatOaShowTask(ActivityChat chat){this.chat = chat;}
    public void run() {
        // femaleBubble9 is shown before scrollToBottom, so the scroll can reach it.
        chat.femaleBubble9.setVisibility(View.VISIBLE);
        chat.scrollToBottom();
        chat.playRingtone();
    }
}
