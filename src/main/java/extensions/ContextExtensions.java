/*
 * Works over two stores. One is the system SMS/MMS provider, read through content Uris. The other
 * is the app's own database, reached through new ConversationsDao and MessagesDao objects.
 * getConversations and getThreadParticipants turn a thread's recipient ids into contacts through
 * participants and contactFor. getMessages merges SMS and MMS rows, with mms reading each MMS's
 * addresses and parts. The rename, update and migrate methods write conversations so that a custom
 * title survives refreshes. scheduleMessage pairs a stored message with an alarm that
 * cancelScheduledAlarm can later remove.
 */
package extensions;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.receivers.ScheduledMessageReceiver;

import config.SettingsStore;
import database.ConversationsDao;
import database.MessagesDao;
import database.MessagesDatabase;
import entities.ContactHolder;
import entities.ConversationHolder;
import helpers.ContactsLoader;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;

// Messaging data: the system SMS/MMS store, the local store, the settings and scheduled-message alarms.
public final class ContextExtensions {
    /**
     * Queried for each thread's id, snippet, date, read flag and recipient ids.
     */
    static final Uri THREADS = Uri.parse("content://mms-sms/conversations?simple=true");
    static final Uri ADDRESSES = Uri.parse("content://mms-sms/canonical-addresses");

    public static SettingsStore config(Context context) {
        return new SettingsStore(context);
    }

    public static SettingsStore getSettings(Context context) {
        return config(context);
    }

    public static ConversationsDao conversationsDao(Context context) {
        // Every call gets the writable database through MessagesDatabase.get and wraps it in a new
        // DAO.
        return new ConversationsDao(MessagesDatabase.get(context).getWritableDatabase());
    }

    public static MessagesDao messagesDao(Context context) {
        return new MessagesDao(MessagesDatabase.get(context).getWritableDatabase());
    }

    // The threads of the system store, newest first; one thread when threadId is given.
    public static ArrayList<ConversationHolder> getConversations(Context context, Long threadId, ArrayList<SimpleContact> contacts, int unused) {
        ArrayList<ConversationHolder> conversations = new ArrayList<>();
        String[] projection = {Telephony.Threads._ID, Telephony.Threads.SNIPPET, Telephony.Threads.DATE, Telephony.Threads.READ, Telephony.Threads.RECIPIENT_IDS};
        // With no thread id, both the selection and its arguments are null, so every thread is
        // read.
        try (Cursor c = context.getContentResolver().query(THREADS, projection, threadId == null ? null : "_id = ?",
                threadId == null ? null : new String[]{String.valueOf(threadId)}, "date DESC")) {
            while (c != null && c.moveToNext()) {
                ArrayList<SimpleContact> people = participants(context, c.getString(4), contacts);
                // A thread whose recipient ids resolve to no address is left out of the list.
                if (people.isEmpty()) {
                    continue;
                }
                ArrayList<String> names = new ArrayList<>();
                for (SimpleContact person : people) {
                    names.add(person.getName());
                }
                // Example: two resolved people give the title "first name, second name", the first
                // person's photo and normalized number, and the group flag set.
                conversations.add(new ConversationHolder(c.getLong(0), c.getString(1), c.getLong(2), c.getInt(3) == 1,
                        String.join(", ", names), people.get(0).getPhotoUri(), people.size() > 1,
                        people.get(0).getPhoneNumbers().get(0).getNormalizedNumber()));
            }
        }
        return conversations;
    }

    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId, ArrayList<SimpleContact> contacts) {
        try (Cursor c = context.getContentResolver().query(THREADS, new String[]{Telephony.Threads.RECIPIENT_IDS}, "_id = ?",
                new String[]{String.valueOf(threadId)}, null)) {
            // Without a matching thread row, the result is an empty list, not null.
            return c != null && c.moveToFirst() ? participants(context, c.getString(0), contacts) : new ArrayList<>();
        }
    }

    // The people of space-separated recipient ids: a known contact (the phone's, when none are given), else the bare number.
    static ArrayList<SimpleContact> participants(Context context, String recipientIds, ArrayList<SimpleContact> contacts) {
        // When no contact list is given, the phone's contacts are loaded once here and reused for
        // every id.
        if (contacts == null) {
            contacts = new ContactsLoader(context).getContacts();
        }
        ArrayList<SimpleContact> people = new ArrayList<>();
        // Trimming before splitting on runs of spaces turns " 3  7 " into ["3", "7"]. A null
        // string gives no ids, and a blank one gives one empty string that the check below skips.
        for (String id : recipientIds == null ? new String[0] : recipientIds.trim().split(" +")) {
            if (id.isEmpty()) {
                continue;
            }
            try (Cursor c = context.getContentResolver().query(ADDRESSES, new String[]{"address"}, "_id = ?", new String[]{id}, null)) {
                // An id with no canonical address row adds nobody.
                if (c != null && c.moveToFirst()) {
                    people.add(contactFor(c.getString(0), contacts));
                }
            }
        }
        return people;
    }

    /**
     * The first contact with a number whose normalized or raw form equals the address wins.
     */
    static SimpleContact contactFor(String address, ArrayList<SimpleContact> contacts) {
        if (contacts != null) {
            for (SimpleContact contact : contacts) {
                for (PhoneNumber number : contact.getPhoneNumbers()) {
                    if (address.equals(number.getNormalizedNumber()) || address.equals(number.getValue())) {
                        return contact;
                    }
                }
            }
        }
        // With no match, or with null contacts, the result is a new SimpleContact named by the
        // address, with ids 0 and that address as its only number.
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber(address, 0, "", address));
        return new SimpleContact(0, 0, address, "", numbers);
    }

    // The latest SMS and MMS of a thread, oldest first, at most limit of them; a sender among the contacts goes by its name.
    public static ArrayList<ContactHolder> getMessages(Context context, long threadId, boolean getImageResolutions, int dateFrom, int unused, int limit) {
        ArrayList<ContactHolder> messages = new ArrayList<>();
        // Contacts are loaded once per call and shared by every SMS and MMS lookup.
        ArrayList<SimpleContact> contacts = new ContactsLoader(context).getContacts();
        String[] args = {String.valueOf(threadId)};
        String[] projection = {Telephony.Sms._ID, Telephony.Sms.BODY, Telephony.Sms.TYPE, Telephony.Sms.STATUS,
                Telephony.Sms.ADDRESS, Telephony.Sms.DATE, Telephony.Sms.READ, Telephony.Sms.SUBSCRIPTION_ID};
        try (Cursor c = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, projection, "thread_id = ?",
                args, "date DESC LIMIT " + limit)) {
            while (c != null && c.moveToNext()) {
                String address = c.getString(4);
                ArrayList<SimpleContact> participants = new ArrayList<>();
                participants.add(contactFor(address, contacts));
                // An SMS has a single participant, its address. Its sender name comes from that
                // contact, which is named by the address itself when no contact matches.
                messages.add(new ContactHolder(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), participants,
                        c.getLong(5), c.getInt(6) == 1, threadId, false, address, participants.get(0).getName(), "", c.getInt(7), false));
            }
        }
        String[] mmsProjection = {Telephony.Mms._ID, Telephony.Mms.MESSAGE_BOX, Telephony.Mms.DATE, Telephony.Mms.READ, Telephony.Mms.SUBSCRIPTION_ID};
        try (Cursor c = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, mmsProjection, "thread_id = ?",
                args, "date DESC, _id DESC LIMIT " + limit)) {
            while (c != null && c.moveToNext()) {
                // The MMS date column is in seconds, so it is multiplied by 1000 to match the SMS
                // milliseconds before the merge.
                messages.add(mms(context, contacts, c.getLong(0), c.getInt(1), c.getLong(2) * 1000, c.getInt(3) == 1, threadId, c.getInt(4)));
            }
        }
        // Example with limit 3: SMS dates 10, 8, 5 and MMS dates 9, 7 merge to 10, 9, 8, 7, 5. The
        // first three, 10, 9, 8, are then reversed to 8, 9, 10.
        messages.sort((a, b) -> Long.compare(b.date, a.date));
        ArrayList<ContactHolder> latest = new ArrayList<>(messages.subList(0, Math.min(limit, messages.size())));
        Collections.reverse(latest);
        return latest;
    }

    // An MMS with its addresses (the sender is the "from" one) and its parts: the text is the body, the others its attachments.
    static ContactHolder mms(Context context, ArrayList<SimpleContact> contacts, long id, int box, long date, boolean read, long threadId, int subscriptionId) {
        ArrayList<SimpleContact> participants = new ArrayList<>();
        String sender = "";
        try (Cursor c = context.getContentResolver().query(Uri.parse("content://mms/" + id + "/addr"),
                new String[]{Telephony.Mms.Addr.ADDRESS, Telephony.Mms.Addr.TYPE}, "msg_id = ?", new String[]{String.valueOf(id)}, null)) {
            while (c != null && c.moveToNext()) {
                participants.add(contactFor(c.getString(0), contacts));
                // The sender is the last address of type 137, and stays empty when no address has
                // that type. Every address, the sender included, becomes a participant.
                sender = c.getInt(1) == 137 ? c.getString(0) : sender;
            }
        }
        String body = "";
        ArrayList<Attachment> attachments = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(Uri.parse("content://mms/part"), new String[]{Telephony.Mms.Part._ID,
                Telephony.Mms.Part.CONTENT_TYPE, Telephony.Mms.Part.TEXT}, "mid = ?", new String[]{String.valueOf(id)}, null)) {
            while (c != null && c.moveToNext()) {
                // A later text part overwrites the body, so only the last text/plain part is kept.
                // Smil parts are dropped, and every other part becomes an attachment reached
                // through its part Uri.
                if ("text/plain".equals(c.getString(1))) {
                    body = c.getString(2);
                } else if (!"application/smil".equals(c.getString(1))) {
                    attachments.add(new Attachment(Uri.parse("content://mms/part/" + c.getLong(0)), c.getString(1)));
                }
            }
        }
        // The MMS box value fills the type field, and status is set to -1.
        ContactHolder message = new ContactHolder(id, body, box, -1, participants, date, read, threadId, true, sender, contactFor(sender, contacts).getName(), "", subscriptionId, false);
        // The attachment carries the same id and body as the message, plus the non-text parts.
        message.attachment = new MessageAttachment(id, body, attachments);
        return message;
    }

    // Stores the new title of a conversation and returns the renamed copy.
    public static ConversationHolder renameConversation(Activity activity, ConversationHolder conversation, String title) {
        // Mask ~8 clears only the title bit, so the copy takes the new title and keeps snippet,
        // date and read. The null, 0 and false passed for those fields are ignored.
        ConversationHolder renamed = ConversationHolder.copy(conversation, null, 0, title, false, ~8);
        renamed.usesCustomTitle = true;
        conversationsDao(activity).insertOrUpdate(renamed);
        return renamed;
    }

    // Stores fresh data of a conversation; the archive flag and a custom title stay as the user set them.
    public static void updateConversation(Context context, ConversationHolder conversation) {
        ConversationHolder stored = conversationsDao(context).getConversationWithThreadId(conversation.threadId);
        if (stored != null) {
            // A stored row decides the archive flag and, when it has a custom title, the title
            // too. The passed object is changed in place before it is saved.
            conversation.isArchived = stored.isArchived;
            if (stored.usesCustomTitle) {
                conversation.title = stored.title;
                conversation.usesCustomTitle = true;
            }
        }
        conversationsDao(context).insertOrUpdate(conversation);
    }

    // The fetched conversation replaces a merged local one, keeping the local custom title.
    public static void migrateConversation(Context context, ConversationHolder fetched, ConversationHolder local) {
        ConversationHolder merged = fetched;
        // Without a local custom title, the fetched conversation is saved as it is.
        if (local.usesCustomTitle) {
            merged = ConversationHolder.copy(fetched, null, 0, local.title, false, ~8);
            merged.usesCustomTitle = true;
        }
        conversationsDao(context).insertOrUpdate(merged);
    }

    public static long uriSize(Context context, Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // No row, or a null cursor, gives 0.
            return c != null && c.moveToFirst() ? c.getLong(0) : 0L;
        }
    }

    // Stores a scheduled message and sets the alarm that ScheduledMessageReceiver answers at its date.
    public static void scheduleMessage(Context context, ContactHolder message) {
        // A taken-back one is replaced, whether it goes as SMS or MMS now.
        messagesDao(context).delete(message.id);
        messagesDao(context).insertOrUpdate(message);
        Intent intent = new Intent(context, ScheduledMessageReceiver.class)
                .putExtra("thread_id", message.threadId).putExtra("scheduled_message_id", message.id);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code is the id cast to int. With FLAG_UPDATE_CURRENT, rescheduling the same
        // id reuses the pending intent with the new extras and replaces the earlier alarm. The
        // alarm fires exactly at message.date, even in idle mode.
        alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, message.date, PendingIntent.getBroadcast(context, (int) message.id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public static void cancelScheduledAlarm(Context context, long messageId) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matches the scheduled alarm by request code and receiver class. PendingIntent matching
        // ignores extras, so this intent needs none.
        alarms.cancel(PendingIntent.getBroadcast(context, (int) messageId, new Intent(context, ScheduledMessageReceiver.class), PendingIntent.FLAG_IMMUTABLE));
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void requireParameter(Object value, String name) {
        // The message names the parameter, so a null argument can be traced to it.
        Objects.requireNonNull(value, "Parameter specified as non-null is null: " + name);
    }

    public static void requireValue(Object value, String name) {
        Objects.requireNonNull(value, name + " must not be null");
    }
}
