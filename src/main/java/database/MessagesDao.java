/*
 * Reads and writes message rows and recycle bin entries in the local SQLite store. A message is
 * keyed by id together with is_mms. Its participants and its attachment are written as JSON
 * strings and parsed back on read, using the same key names. Moving a message to the recycle bin
 * only adds a marker row; IN_BIN is the SQL test for such a row and is shared with
 * ConversationsDao. Deleting removes the message row and its marker together.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import entities.ContactHolder;

// The messages of the local store; participants are kept as JSON.
public final class MessagesDao {
    /**
     * It refers to messages by name, so it only works inside a query on the messages table.
     */
    static final String IN_BIN = "EXISTS (SELECT 1 FROM recycle_bin_messages r WHERE r.id = messages.id AND r.is_mms = messages.is_mms)";
    public final SQLiteDatabase db;

    public MessagesDao(SQLiteDatabase db) {
        this.db = db;
    }

    public void insertOrUpdate(ContactHolder m) {
        ContentValues v = new ContentValues();
        v.put("id", m.id);
        v.put("body", m.body);
        v.put("type", m.type);
        v.put("status", m.status);
        v.put("participants", toJson(m.participants));
        v.put("date", m.date);
        v.put("read", m.read);
        v.put("thread_id", m.threadId);
        v.put("is_mms", m.isMMS);
        v.put("sender_phone_number", m.senderPhoneNumber);
        v.put("sender_name", m.senderName);
        v.put("sender_photo_uri", m.senderPhotoUri);
        v.put("subscription_id", m.subscriptionId);
        v.put("is_scheduled", m.isScheduled);
        // A null attachment is stored as SQL NULL, which query checks with isNull.
        v.put("attachment", m.attachment == null ? null : toJson(m.attachment));
        // REPLACE on the (id, is_mms) key overwrites the whole stored message, while an SMS and an
        // MMS with the same id stay separate rows.
        db.insertWithOnConflict("messages", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertAll(ContactHolder[] messages) {
        // The batch runs in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (ContactHolder m : messages) {
                insertOrUpdate(m);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<ContactHolder> getThreadMessages(long threadId) {
        return query("thread_id = ?", new String[]{String.valueOf(threadId)});
    }

    // The scheduled message; throws when the thread has no such scheduled message.
    public ContactHolder getScheduled(long threadId, long id) {
        ArrayList<ContactHolder> found = query("thread_id = ? AND id = ? AND is_scheduled = 1", new String[]{String.valueOf(threadId), String.valueOf(id)});
        if (found.isEmpty()) {
            throw new NoSuchElementException("No scheduled message " + id);
        }
        return found.get(0);
    }

    public void delete(long id) {
        // This matches on id only, so an SMS and an MMS that share this id are both removed.
        delete("id = ?", new String[]{String.valueOf(id)});
    }

    // The one SMS or MMS.
    public void delete(ContactHolder m) {
        delete("id = ? AND is_mms = ?", new String[]{String.valueOf(m.id), m.isMMS ? "1" : "0"});
    }

    private void delete(String where, String[] args) {
        db.delete("messages", where, args);
        // The same condition is applied to both tables, so no bin marker outlives its message.
        db.delete("recycle_bin_messages", where, args);
    }

    // Puts the message in the recycle bin, stamped with the time it was deleted.
    public void moveToRecycleBin(ContactHolder m) {
        ContentValues v = new ContentValues();
        v.put("id", m.id);
        v.put("is_mms", m.isMMS);
        v.put("deleted_ts", System.currentTimeMillis());
        // Moving a message again replaces its marker and gives it the new deletion time.
        db.insertWithOnConflict("recycle_bin_messages", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<ContactHolder> getRecycleBinMessages() {
        return query(IN_BIN, null);
    }

    private ArrayList<ContactHolder> query(String selection, String[] args) {
        ArrayList<ContactHolder> list = new ArrayList<>();
        // Oldest first, by date ascending.
        try (Cursor c = db.query("messages", null, selection, args, null, null, "date")) {
            while (c.moveToNext()) {
                // Columns are read by position, in the CREATE TABLE order from MessagesDatabase;
                // subscription_id stays null when its column is NULL.
                ContactHolder m = new ContactHolder(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), fromJson(c.getString(4)),
                        c.getLong(5), c.getInt(6) == 1, c.getLong(7), c.getInt(8) == 1, c.getString(9), c.getString(10),
                        c.getString(11), c.isNull(12) ? null : c.getInt(12), c.getInt(13) == 1);
                m.attachment = c.isNull(14) ? null : attachmentFromJson(c.getString(14));
                list.add(m);
            }
        }
        return list;
    }

    static String toJson(ArrayList<SimpleContact> contacts) {
        JSONArray array = new JSONArray();
        try {
            for (SimpleContact contact : contacts) {
                JSONArray numbers = new JSONArray();
                for (PhoneNumber n : contact.getPhoneNumbers()) {
                    // org.json's put drops the key when the value is null, so a null label or
                    // normalized number is absent from the stored text and is read back by
                    // optString as an empty string.
                    numbers.put(new JSONObject().put("value", n.getValue()).put("type", n.getType())
                            .put("label", n.getLabel()).put("normalized", n.getNormalizedNumber()));
                }
                array.put(new JSONObject().put("raw_id", contact.getRawId()).put("contact_id", contact.getContactId())
                        .put("name", contact.getName()).put("photo_uri", contact.getPhotoUri()).put("numbers", numbers));
            }
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked, so callers do not need to handle them.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    // A message's attachments: its id, text and each part's uri and type.
    static String toJson(MessageAttachment attachment) {
        JSONArray parts = new JSONArray();
        try {
            for (Attachment part : attachment.attachments) {
                // Each part keeps only its uri, as a string, and its mimetype.
                parts.put(new JSONObject().put("uri", part.uri.toString()).put("mimetype", part.mimetype));
            }
            return new JSONObject().put("id", attachment.id).put("text", attachment.text).put("attachments", parts).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static MessageAttachment attachmentFromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            ArrayList<Attachment> parts = new ArrayList<>();
            JSONArray a = o.getJSONArray("attachments");
            for (int i = 0; i < a.length(); i++) {
                parts.add(new Attachment(Uri.parse(a.getJSONObject(i).getString("uri")), a.getJSONObject(i).getString("mimetype")));
            }
            // A missing text key comes back as an empty string. A missing id, attachments, uri or
            // mimetype makes the getters throw, and the error is rethrown as
            // IllegalStateException.
            return new MessageAttachment(o.getLong("id"), o.optString("text"), parts);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static ArrayList<SimpleContact> fromJson(String json) {
        ArrayList<SimpleContact> contacts = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ArrayList<PhoneNumber> numbers = new ArrayList<>();
                JSONArray n = o.getJSONArray("numbers");
                for (int j = 0; j < n.length(); j++) {
                    JSONObject p = n.getJSONObject(j);
                    // value and type are required, while label and normalized are optional and
                    // become empty strings when missing.
                    numbers.add(new PhoneNumber(p.getString("value"), p.getInt("type"), p.optString("label"), p.optString("normalized")));
                }
                // raw_id and contact_id must be present; name and photo_uri fall back to empty
                // strings.
                contacts.add(new SimpleContact(o.getInt("raw_id"), o.getInt("contact_id"), o.optString("name"), o.optString("photo_uri"), numbers));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return contacts;
    }
}
