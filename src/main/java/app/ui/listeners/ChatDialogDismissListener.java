/*
 * Button handler for a chat-screen dialog. It dismisses the dialog, then shows the chat frames,
 * hides the bubbles and calls initApp, in that order.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.callevex.watched.playerguide.ActivityChat;

public class ChatDialogDismissListener implements DialogInterface.OnClickListener {
    public final ActivityChat chat;
    public ChatDialogDismissListener(ActivityChat chat){this.chat=chat;}
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        chat.showChatFrames();
        chat.hideBubbles();
        chat.initApp();
    }
}
