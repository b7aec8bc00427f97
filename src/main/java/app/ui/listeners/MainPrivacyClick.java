/*
 * Click handler on the main screen that opens the privacy-policy address, read from string
 * resources, in any app able to view it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.callevex.watched.playerguide.MainActivity;
import com.callevex.watched.playerguide.R;

public class MainPrivacyClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainPrivacyClick(MainActivity activity){this.activity = activity;}
    public void onClick(View v){
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy)));
        // startActivity would throw ActivityNotFoundException when no app can view the address, so
        // it runs only after canResolveIntent succeeds. Otherwise a short toast appears.
        if(activity.canResolveIntent(browser) == true){
            activity.startActivity(browser);
        }
        else{
            Toast.makeText(activity.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
