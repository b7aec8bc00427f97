/*
 * Completion callback that releases the finished ringtone player and calls playRingtone again, so
 * the ringtone restarts each time it ends.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.callevex.watched.playerguide.ActivityWaitingCall;

public class WaitingCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityWaitingCall call;
    public WaitingCallCompletionListener(ActivityWaitingCall call){this.call=call;}
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        call.playRingtone();
    }
}
