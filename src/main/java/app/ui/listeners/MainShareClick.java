/*
 * Click handler on the main screen that shares, as plain text through ACTION_SEND, the app name
 * and a store link built from the package name.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.callevex.watched.playerguide.MainActivity;
import com.callevex.watched.playerguide.R;

public class MainShareClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainShareClick(MainActivity activity){this.activity = activity;}
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)+" ** Install from this link : "+"https://play.google.com/store/apps/details?id="+activity.getPackageName());
        shareIntent.setType("text/plain");
        // canResolveIntent guards the launch, because startActivity throws
        // ActivityNotFoundException when no app accepts the share. With no match, a short toast is
        // shown and nothing starts.
        if(activity.canResolveIntent(shareIntent) == true)
        {
            activity.startActivity(shareIntent);
        }
        else {
            Toast.makeText(activity, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
