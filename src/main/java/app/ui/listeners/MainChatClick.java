/*
 * Click handler on the main screen that opens chat and calls initAds. Below Android 6.0 (API 23),
 * where runtime permissions do not exist, it launches at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.callevex.watched.playerguide.ActivityChat;
import com.callevex.watched.playerguide.MainActivity;

public class MainChatClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainChatClick(MainActivity activity){this.activity = activity;}
    public void onClick(View v) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            activity.startActivity(new Intent(activity.getApplicationContext(), ActivityChat.class));
            activity.initAds();
        }
        else{
            // From API 23 on, chat opens and ads start only when ensureChatPermission returns
            // true; on false the click does nothing more.
            if(MainActivity.ensureChatPermission(activity) == true){
                activity.startActivity(new Intent(activity.getApplicationContext(), ActivityChat.class));
                activity.initAds();
            }
        }
    }
}
