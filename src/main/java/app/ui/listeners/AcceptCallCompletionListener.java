package app.ui.listeners;

import android.media.MediaPlayer;

import com.callevex.watched.playerguide.ActivityAcceptCall;

public class AcceptCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityAcceptCall call;
    public AcceptCallCompletionListener(ActivityAcceptCall call){this.call = call;}
    /**
     * Calls playVoice on each completion so the voice keeps repeating.
     */
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        call.playVoice();
    }
}
