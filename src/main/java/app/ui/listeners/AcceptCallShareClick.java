/*
 * Click handler on the accept-call screen that shares, as plain text through ACTION_SEND, the app
 * name plus a store link built from the package name.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.callevex.watched.playerguide.ActivityAcceptCall;
import com.callevex.watched.playerguide.R;

public class AcceptCallShareClick implements View.OnClickListener {
    public final ActivityAcceptCall call;
    public AcceptCallShareClick(ActivityAcceptCall call){this.call=call;}
    public void onClick(View v){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, call.getString(R.string.app_name)+" ** Install from this link : "+"https://play.google.com/store/apps/details?id="+call.getPackageName());
        shareIntent.setType("text/plain");
        // canResolveIntent is checked first, so startActivity, which throws
        // ActivityNotFoundException when no app matches, runs only when some app can take the
        // share. Otherwise a short toast is shown and nothing launches.
        if(call.canResolveIntent(shareIntent) == true)
        {
            call.startActivity(shareIntent);
        }
        else{
            Toast.makeText(call, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
