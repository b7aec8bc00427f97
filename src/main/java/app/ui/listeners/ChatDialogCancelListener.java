/*
 * Button handler for a chat-screen dialog that only cancels the dialog and leaves the chat screen
 * as it is.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatDialogCancelListener implements DialogInterface.OnClickListener {
    public final ActivityChat chat;
    public ChatDialogCancelListener(ActivityChat chat){this.chat=chat;}
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
