/*
 * Click handler that ends the waiting call. It stops and releases the ringtone player, then clears
 * the field, since a released MediaPlayer cannot be reused, calls initApp and finishes.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityWaitingCall;

public class WaitingCallStopClick implements View.OnClickListener {
    public final ActivityWaitingCall activity;
    public WaitingCallStopClick(ActivityWaitingCall activity){this.activity = activity;}
    public void onClick(View v){
        activity.ringtone.stop();
        activity.ringtone.release();
        activity.ringtone = null;
        activity.initApp();
        activity.finish();
    }
}
