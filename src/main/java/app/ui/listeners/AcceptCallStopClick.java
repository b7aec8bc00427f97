package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.ActivityAcceptCall;

public class AcceptCallStopClick implements View.OnClickListener {
    public final ActivityAcceptCall call;
    public AcceptCallStopClick(ActivityAcceptCall call){this.call=call;}
    public void onClick(View v){
        // Stops voicePlayer only; the player is not released here.
        call.voicePlayer.stop();
    }
}
