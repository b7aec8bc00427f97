/*
 * Click handler on the accept-call screen that opens the chat screen, stopping the call's voice
 * playback before the launch and its timer after it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptCall;
import com.callevex.watched.playerguide.ActivityChat;

public class AcceptCallChatClick implements View.OnClickListener {
    public final ActivityAcceptCall call;
    public AcceptCallChatClick(ActivityAcceptCall call){this.call = call;}
    public void onClick(View v) {
        // Stops voicePlayer and callTimer, but this method does not finish the activity.
        call.voicePlayer.stop();
        // The explicit intent names ActivityChat directly, so no other app can answer it.
        call.startActivity(new Intent(call.getApplicationContext(), ActivityChat.class));
        call.callTimer.stop();
    }
}
