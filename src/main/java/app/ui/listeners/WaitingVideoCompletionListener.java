/*
 * Completion callback that releases the finished ringtone player and calls playRingtone on the
 * waiting-video screen, so the ringtone restarts each time it ends.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.callevex.watched.playerguide.ActivityWaitingVideo;

public class WaitingVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityWaitingVideo video;
    public WaitingVideoCompletionListener(ActivityWaitingVideo video){this.video=video;}
    public void onCompletion(MediaPlayer mp){
        mp.release();
        video.playRingtone();
    }
}
