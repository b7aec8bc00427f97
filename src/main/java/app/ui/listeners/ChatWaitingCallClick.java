/*
 * Click handler that opens the waiting-call screen from chat and then calls initApp. Unlike the
 * waiting-video handler, it leaves the chat screen open.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;
import com.callevex.watched.playerguide.ActivityWaitingCall;

public class ChatWaitingCallClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatWaitingCallClick(ActivityChat chat){this.chat=chat;}
    public void onClick(View v){
        chat.startActivity(new Intent(chat.getApplicationContext(), ActivityWaitingCall.class));
        chat.initApp();
    }
}
