/*
 * Turns a click on a text view into a mailto intent for the address that view shows. It starts
 * that intent through the owning ActivityChat when some app can handle it, and otherwise shows a
 * short toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatFeedbackEmailClick implements View.OnClickListener {
    public final ActivityChat chat;
    public ChatFeedbackEmailClick(ActivityChat chat){this.chat = chat;}
    public void onClick(View v){
        // The address is the text that the clicked feedback_email view shows.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((TextView) v).getText()));
        // The check comes first because startActivity throws ActivityNotFoundException when no
        // activity matches the intent.
        if(chat.canResolveIntent(mail) == true){
            chat.startActivity(mail);
        }
        else{
            Toast.makeText(chat.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
