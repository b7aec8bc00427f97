/*
 * Click handler on the accept-call screen that returns to the main screen. It launches
 * MainActivity, calls startAds, stops the call timer and then runs the back action.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptCall;
import com.callevex.watched.playerguide.MainActivity;

public class AcceptCallMainClick implements View.OnClickListener {
    public final ActivityAcceptCall call;
    public AcceptCallMainClick(ActivityAcceptCall activity){this.call=activity;}
    public void onClick(View v){
        call.startActivity(new Intent(call.getApplicationContext(), MainActivity.class));
        call.startAds();
        call.callTimer.stop();
        // The back action comes last, so MainActivity has already been started when this screen
        // handles it.
        call.onBackPressed();
    }
}
