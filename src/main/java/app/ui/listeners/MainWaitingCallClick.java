/*
 * Click handler on the main screen that opens the waiting-call screen and calls initAds. Below API
 * 23, where runtime permissions do not exist, it launches at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.callevex.watched.playerguide.ActivityWaitingCall;
import com.callevex.watched.playerguide.MainActivity;

public class MainWaitingCallClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainWaitingCallClick(MainActivity activity){this.activity = activity;}
    public void onClick(View v){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            activity.startActivity(new Intent(activity.getApplicationContext(), ActivityWaitingCall.class));
            activity.initAds();
        }
        else{
            // From API 23 on, both steps run only when ensureCallPermission returns true. A false
            // result leaves the user on the main screen.
            if(MainActivity.ensureCallPermission(activity) == true){
                activity.startActivity(new Intent(activity.getApplicationContext(), ActivityWaitingCall.class));
                activity.initAds();
            }
        }
    }
}
