package app.ui.listeners;

import android.media.MediaPlayer;

import com.callevex.watched.playerguide.ActivityAcceptCall;

public class AcceptCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityAcceptCall call;
    public AcceptCallCompletionListener(ActivityAcceptCall call){this.call = call;}
    /**
     * Calls startRingtone on each completion so the ringtone keeps repeating.
     */
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        call.startRingtone();
    }
}
