/*
 * Click handler on the chat screen that opens the privacy-policy address, read from string
 * resources, in any app able to view it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.callevex.watched.playerguide.ActivityChat;
import com.callevex.watched.playerguide.R;

public class ChatPrivacyClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatPrivacyClick(ActivityChat chat){this.chat = chat;}
    public void onClick(View v){
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(chat.getString(R.string.privacy_policy)));
        // startActivity would throw ActivityNotFoundException with no matching app, so it runs
        // only after canResolveIntent succeeds. Otherwise a short toast is shown.
        if(chat.canResolveIntent(browser) == true){
            chat.startActivity(browser);
        }
        else{
            Toast.makeText(chat.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
