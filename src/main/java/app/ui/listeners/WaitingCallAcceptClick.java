/*
 * Click handler on the waiting-call screen that launches the accept-call screen, then runs this
 * screen's back action, so it leaves after the new screen starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptCall;
import com.callevex.watched.playerguide.ActivityWaitingCall;

public class WaitingCallAcceptClick implements View.OnClickListener {
    public final ActivityWaitingCall activity;
    public WaitingCallAcceptClick(ActivityWaitingCall activity){this.activity = activity;}
    public void onClick(View v){
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivityAcceptCall.class));
        activity.onBackPressed();
    }
}
