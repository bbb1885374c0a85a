/*
 * Reads and writes conversation rows in the local SQLite store, keyed by thread_id. Writes replace
 * whole rows. Every read goes through query, which sorts by date descending and rebuilds
 * ConversationHolder objects from columns by position, relying on the column order created in
 * MessagesDatabase.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import entities.ConversationHolder;

// The conversations of the local store.
public final class ConversationsDao {
    public final SQLiteDatabase db;

    public ConversationsDao(SQLiteDatabase db) {
        this.db = db;
    }

    public void insertOrUpdate(ConversationHolder c) {
        ContentValues v = new ContentValues();
        v.put("thread_id", c.threadId);
        v.put("snippet", c.snippet);
        v.put("date", c.date);
        v.put("read", c.read);
        v.put("title", c.title);
        v.put("photo_uri", c.photoUri);
        v.put("is_group_conversation", c.isGroupConversation);
        v.put("phone_number", c.phoneNumber);
        v.put("is_scheduled", c.isScheduled);
        v.put("uses_custom_title", c.usesCustomTitle);
        v.put("archived", c.isArchived);
        v.put("is_local", c.isLocal);
        // REPLACE on the thread_id key deletes the old row first, so every column comes from c and
        // none survives from before.
        db.insertWithOnConflict("conversations", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // Every stored conversation, archived ones too, newest first.
    public ArrayList<ConversationHolder> getAll() {
        return query(null, null);
    }

    public ArrayList<ConversationHolder> getArchived() {
        return query("archived = 1", null);
    }

    // Conversations with messages in the recycle bin.
    public ArrayList<ConversationHolder> getRecycleBin() {
        // A conversation qualifies when at least one of its messages has a recycle bin row with
        // the same id and is_mms.
        return query("thread_id IN (SELECT thread_id FROM messages WHERE " + MessagesDao.IN_BIN + ")", null);
    }

    public ConversationHolder getConversationWithThreadId(long threadId) {
        ArrayList<ConversationHolder> found = query("thread_id = ?", new String[]{String.valueOf(threadId)});
        // Returns null when no row has this thread id; thread_id is the primary key, so at most
        // one row matches.
        return found.isEmpty() ? null : found.get(0);
    }

    public void setArchived(long threadId, boolean archived) {
        ContentValues v = new ContentValues();
        v.put("archived", archived);
        // Only the archived column changes; when no row has this thread id, nothing changes.
        db.update("conversations", v, "thread_id = ?", new String[]{String.valueOf(threadId)});
    }

    public void delete(long threadId) {
        db.delete("conversations", "thread_id = ?", new String[]{String.valueOf(threadId)});
    }

    private ArrayList<ConversationHolder> query(String selection, String[] args) {
        ArrayList<ConversationHolder> list = new ArrayList<>();
        try (Cursor c = db.query("conversations", null, selection, args, null, null, "date DESC")) {
            while (c.moveToNext()) {
                // Indexes 0 to 11 follow the CREATE TABLE order: thread_id, snippet, date, read,
                // title, photo_uri, is_group_conversation and phone_number, then the four flags.
                // An integer 1 means true.
                ConversationHolder h = new ConversationHolder(c.getLong(0), c.getString(1), c.getLong(2), c.getInt(3) == 1,
                        c.getString(4), c.getString(5), c.getInt(6) == 1, c.getString(7));
                h.isScheduled = c.getInt(8) == 1;
                h.usesCustomTitle = c.getInt(9) == 1;
                h.isArchived = c.getInt(10) == 1;
                h.isLocal = c.getInt(11) == 1;
                list.add(h);
            }
        }
        return list;
    }
}
