/*
 * A Runnable that, in a background task, deletes every recycle-bin message from the system
 * provider and from the app's own table, then reloads the conversations on the UI thread.
 */
package app.thread;

import android.content.ContentUris;
import android.provider.Telephony;

import org.fossify.messages.activities.RecycleBinConversationsActivity;

import database.MessagesDao;
import entities.ContactHolder;
import extensions.ContextExtensions;
import helpers.Executors;

// Confirmed emptying of the recycle bin (kind 3): its messages are deleted off the UI thread.
public final class RecycleBinAction implements Runnable {
    public final RecycleBinConversationsActivity activity;
    public final int kind;

    public RecycleBinAction(RecycleBinConversationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Executors.runInBackground(() -> {
            MessagesDao messages = ContextExtensions.messagesDao(activity);
            for (ContactHolder message : messages.getRecycleBinMessages()) {
                // The system copy is deleted by id under the MMS or SMS table, chosen by isMMS;
                // for example, an SMS with id 7 is deleted at the SMS content URI ending in /7.
                activity.getContentResolver().delete(ContentUris.withAppendedId(
                        message.isMMS ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI, message.id), null, null);
                // The local record is removed only after the provider delete call has returned for
                // that message.
                messages.delete(message);
            }
            // The reload is posted once, after the whole list has been handled.
            activity.runOnUiThread(activity::loadConversations);
            return null;
        });
    }
}
