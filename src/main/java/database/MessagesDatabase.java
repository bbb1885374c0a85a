/*
 * Opens the SQLite file conversations.db at schema version 1 and creates its three tables:
 * conversations keyed by thread_id, messages keyed by id together with is_mms, and recycle bin
 * markers with that same key. The DAOs read columns by position, so the column order here is part
 * of their contract.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The app's local store of conversations and messages, kept beside the system SMS store.
public final class MessagesDatabase extends SQLiteOpenHelper {
    /**
     * Shared across calls to get, and access to it is guarded by get's class lock.
     */
    private static MessagesDatabase instance;
    private final Context context;

    private MessagesDatabase(Context context) {
        super(context, "conversations.db", null, 1);
        this.context = context;
    }

    // The one store of the application (opened anew for another application instance).
    public static synchronized MessagesDatabase get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            // The application context is stored, so the helper never holds an activity.
            instance = new MessagesDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE conversations (thread_id INTEGER PRIMARY KEY, snippet TEXT, date INTEGER, read INTEGER,"
                + " title TEXT, photo_uri TEXT, is_group_conversation INTEGER, phone_number TEXT, is_scheduled INTEGER,"
                + " uses_custom_title INTEGER, archived INTEGER, is_local INTEGER)");
        // An SMS and an MMS may have the same id: both key a message.
        db.execSQL("CREATE TABLE messages (id INTEGER, body TEXT, type INTEGER, status INTEGER,"
                + " participants TEXT, date INTEGER, read INTEGER, thread_id INTEGER, is_mms INTEGER,"
                + " sender_phone_number TEXT, sender_name TEXT, sender_photo_uri TEXT, subscription_id INTEGER,"
                + " is_scheduled INTEGER, attachment TEXT, PRIMARY KEY (id, is_mms))");
        // deleted_ts holds the System.currentTimeMillis time set by moveToRecycleBin.
        db.execSQL("CREATE TABLE recycle_bin_messages (id INTEGER, is_mms INTEGER, deleted_ts INTEGER, PRIMARY KEY (id, is_mms))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
