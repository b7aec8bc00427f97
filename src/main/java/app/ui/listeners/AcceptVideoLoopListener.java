/*
 * Callback for when the accept-video player has prepared its media: it turns on looping, so the
 * video repeats instead of stopping at its end.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.callevex.watched.playerguide.ActivityAcceptVideo;

public class AcceptVideoLoopListener implements MediaPlayer.OnPreparedListener {
    public final ActivityAcceptVideo video;
    public AcceptVideoLoopListener(ActivityAcceptVideo video){this.video = video;}
    public void onPrepared(MediaPlayer mp){
        mp.setLooping(true);
    }
}
