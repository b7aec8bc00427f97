/*
 * Builds a view intent for this app's store page from ActivityChat's storeUrl and the package
 * name. The intent is started when an app can take it, and otherwise a short toast is shown.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatFemaleBubbleClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatFemaleBubbleClick(ActivityChat chat){this.chat = chat;}
    public void onClick(View v){
        // storeUrl ends with "id=", so the app's package name completes the store link.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(chat.storeUrl + chat.getPackageName()));
        // Without this check, startActivity would throw ActivityNotFoundException on a device with
        // no app that handles the link.
        if(chat.canResolveIntent(store) == true){
            chat.startActivity(store);
        }
        else{
            Toast.makeText(chat.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
