/*
 * Static entry points for the messaging screens, most of them thin wrappers over ContextExtensions
 * and the two DAOs. The conversation operations touch two stores. One is the system SMS/MMS
 * provider, reached through the content resolver. The other is the app's own database, reached
 * through ConversationsDao, MessagesDao and raw SQL on the recycle bin table. Each getter builds a
 * new settings or DAO object on every call.
 */
package extensions;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import adapters.ContactCallback;
import background.BackgroundTasks;
import config.SettingsStore;
import database.ConversationsDao;
import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import database.MessagesDao;
import database.MessagesDatabase;
import entities.ContactHolder;
import entities.ConversationHolder;
import helpers.ContactsLoader;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.activities.SettingsActivity;
import org.json.JSONObject;

/** The messaging screens' data: settings, the local store, threads of the SMS provider, blocking. */
public final class AppExtensions {
    private AppExtensions() {
    }

    public static SettingsStore getConfig(Context context) {
        return ContextExtensions.config(context);
    }

    /**
     * A missing key yields the empty string, not null.
     */
    public static String getJsonString(String key, JSONObject json) {
        return json.optString(key, "");
    }

    public static ConversationsDao getConversationsDb(Context context) {
        return ContextExtensions.conversationsDao(context);
    }

    public static MessagesDao getMessagesDb(Context context) {
        return ContextExtensions.messagesDao(context);
    }

    /** The provider's thread of these addresses, made when there is none yet. */
    public static long getThreadId(Context context, Set<String> addresses) {
        // Uses the system Telephony helper, so asking twice for the same address set gives the
        // same thread id.
        return Telephony.Threads.getOrCreateThreadId(context, addresses);
    }

    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId, ArrayList<SimpleContact> contacts) {
        return ContextExtensions.getThreadParticipants(context, threadId, contacts);
    }

    /** The thread's messages from the provider, then its scheduled ones from the local store. */
    public static ArrayList<ContactHolder> getThreadMessages(Context context, long threadId) {
        // The provider part is oldest first with no practical limit. Scheduled messages are
        // appended after it, so they sit at the end whatever their dates.
        ArrayList<ContactHolder> messages = new ArrayList<>(ContextExtensions.getMessages(context, threadId, false, 0, 0, Integer.MAX_VALUE));
        for (ContactHolder message : getMessagesDb(context).getThreadMessages(threadId)) {
            if (message.isScheduled) {
                messages.add(message);
            }
        }
        return messages;
    }

    public static ConversationHolder renameConversation(Activity context, ConversationHolder conversation, String name) {
        return ContextExtensions.renameConversation(context, conversation, name);
    }

    public static void setArchived(Context context, long threadId, boolean archived) {
        getConversationsDb(context).setArchived(threadId, archived);
    }

    /** Deletes the thread's SMS and MMS from the provider and the conversation and its messages from the store. */
    public static void deleteConversation(Context context, long threadId) {
        // Provider rows are removed before the local ones, and each stored message of the thread
        // is deleted one at a time through the DAO.
        String[] args = {String.valueOf(threadId)};
        context.getContentResolver().delete(Telephony.Sms.CONTENT_URI, "thread_id = ?", args);
        context.getContentResolver().delete(Telephony.Mms.CONTENT_URI, "thread_id = ?", args);
        getConversationsDb(context).delete(threadId);
        MessagesDao messages = getMessagesDb(context);
        for (ContactHolder message : messages.getThreadMessages(threadId)) {
            messages.delete(message);
        }
    }

    /** Moves the thread's messages into the recycle bin; they stay in the provider, and the stored conversation lists them in the bin. */
    public static void moveConversationToRecycleBin(Context context, long threadId) {
        // Null contacts make the participant lookup load the phone's contacts. updateConversation
        // keeps the stored archive flag and custom title.
        for (ConversationHolder conversation : ContextExtensions.getConversations(context, threadId, null, 0)) {
            ContextExtensions.updateConversation(context, conversation);
        }
        MessagesDao messages = getMessagesDb(context);
        for (ContactHolder message : ContextExtensions.getMessages(context, threadId, false, 0, 0, Integer.MAX_VALUE)) {
            // Each message is written to the local store before moveToRecycleBin is called on it.
            messages.insertOrUpdate(message);
            messages.moveToRecycleBin(message);
        }
    }

    /** Takes the thread's messages out of the recycle bin. */
    public static void restoreConversation(Context context, long threadId) {
        SQLiteDatabase db = MessagesDatabase.get(context).getWritableDatabase();
        // Removes the bin rows whose id and MMS flag match a stored message of this thread.
        // Matching both keeps an SMS and an MMS with the same id apart. Messages that aren't in
        // the local messages table stay in the bin.
        db.delete("recycle_bin_messages", "EXISTS (SELECT 1 FROM messages m WHERE m.thread_id = ? AND m.id = recycle_bin_messages.id"
                + " AND m.is_mms = recycle_bin_messages.is_mms)", new String[]{String.valueOf(threadId)});
    }

    public static void markThreadUnread(Context context, long threadId) {
        ContentValues values = new ContentValues();
        // Only the SMS rows of the provider are marked unread. The stored conversation, when there
        // is one, is saved with read set to false.
        values.put(Telephony.Sms.READ, 0);
        context.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ?", new String[]{String.valueOf(threadId)});
        ConversationsDao conversations = getConversationsDb(context);
        ConversationHolder conversation = conversations.getConversationWithThreadId(threadId);
        if (conversation != null) {
            conversation.read = false;
            conversations.insertOrUpdate(conversation);
        }
    }

    /** Looks the number up among the contacts off the UI thread; the callback gets the contact or null. */
    public static void handleNumber(Activity activity, String number, ContactCallback callback) {
        // Contacts are loaded and scanned in a background task. The scan never stops early, so
        // when several contacts share the normalized number, the last one wins.
        BackgroundTasks.run(() -> {
            SimpleContact found = null;
            for (SimpleContact contact : new ContactsLoader(activity).getContacts()) {
                for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                    if (phoneNumber.getNormalizedNumber().equals(number)) {
                        found = contact;
                    }
                }
            }
            // This effectively final copy lets the UI-thread lambda capture the result.
            SimpleContact result = found;
            activity.runOnUiThread(() -> callback.onContact(result));
        });
    }

    /** The hash of a built serial descriptor: its name and type parameters. */
    public static int computeHash(BuiltDescriptor descriptor, Descriptor[] typeParameters) {
        // Example: with name hash h and an empty parameter array, the result is 31*h + 1, because
        // Arrays.hashCode of an empty array is 1.
        return 31 * descriptor.serialName.hashCode() + Arrays.hashCode(typeParameters);
    }

    /** Shows the current values on the settings screen. */
    public static void refreshSettings(SettingsActivity activity) {
        // Shows the blocked keyword count in the settings screen's text view through a format
        // string.
        TextView count = activity.findViewById(R.id.settings_blocked_keywords_count);
        count.setText(activity.getString(R.string.msg_blocked_keywords_count, getConfig(activity).getBlockedKeywords().size()));
    }
}
