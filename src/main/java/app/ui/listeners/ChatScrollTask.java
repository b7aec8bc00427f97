/*
 * Runnable that scrolls the chat room's ScrollView to its bottom, bringing the newest content into
 * view.
 */
package app.ui.listeners;

import android.widget.ScrollView;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatScrollTask implements Runnable {
    public final ActivityChat chat;
    public ChatScrollTask(ActivityChat chat){this.chat = chat;}
    public void run(){
        chat.roomScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
