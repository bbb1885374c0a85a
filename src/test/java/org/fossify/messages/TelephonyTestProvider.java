/*
 * Keeps the SMS, MMS, thread and blocked-number data of a Robolectric test in an in-memory SQLite
 * database and serves it through the content-provider calls the app makes. install registers one
 * instance under four authorities, and onCreate builds the tables. Tests seed rows with addSms and
 * addThread, or write to db directly. query, insert, update and delete turn each URI into a table
 * name with table, and add a row-id condition through where and args when the URI ends in a
 * number. A path starting with /threadID is answered by finding or creating the thread whose
 * recipient list matches, and MMS part data is read from cache files through openFile.
 */
package org.fossify.messages;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/** Test-only SMS and blocked-number store for the "sms", "mms", "mms-sms" and "com.android.blockednumber" authorities, kept in an in-memory database. */
public class TelephonyTestProvider extends ContentProvider {
    /**
     * Public so tests can read and write rows directly, for example to count sms or part rows. It
     * is null until onCreate runs, which happens inside install.
     */
    public SQLiteDatabase db;

    /**
     * Returns the instance that setupContentProvider has created and started, so its db is ready
     * to seed at once.
     */
    public static TelephonyTestProvider install() {
        TelephonyTestProvider provider = Robolectric.setupContentProvider(TelephonyTestProvider.class, "sms;mms;mms-sms");
        // Each authority is registered with the shadow resolver so resolver calls for it reach
        // this instance. The blocked-number authority is not in the setup string, so this
        // registration is the only thing routing it here.
        ShadowContentResolver.registerProviderInternal("sms", provider);
        ShadowContentResolver.registerProviderInternal("mms", provider);
        ShadowContentResolver.registerProviderInternal("mms-sms", provider);
        ShadowContentResolver.registerProviderInternal("com.android.blockednumber", provider);
        return provider;
    }

    @Override
    public boolean onCreate() {
        // Passing null creates a fresh database in memory, so every install starts empty and
        // nothing carries over between tests.
        db = SQLiteDatabase.create(null);
        // The defaults (type 1, status -1, read 1, sub_id -1) let addSms give only thread,
        // address, body and date.
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, body TEXT,"
                + " type INTEGER DEFAULT 1, status INTEGER DEFAULT -1, date INTEGER, read INTEGER DEFAULT 1, sub_id INTEGER DEFAULT -1)");
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER, msg_box INTEGER, read INTEGER, ct_t TEXT, sub_id INTEGER DEFAULT -1)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, address TEXT, type INTEGER, charset INTEGER)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, ct TEXT, text TEXT, name TEXT, cid TEXT)");
        // recipient_ids holds canonical_addresses ids joined by single spaces. The /threadID
        // lookup compares the whole string, so the order of the ids matters.
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, snippet TEXT, date INTEGER, read INTEGER DEFAULT 1, recipient_ids TEXT)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT)");
        return true;
    }

    /** A thread with one SMS from address, as the provider would hold it. */
    public void addSms(long threadId, String address, String body, long date) {
        // Reuses the id for an address already seen, so two threads with "+100" share one
        // canonical address.
        long addressId = addressId(address);
        // INSERT OR REPLACE lets later calls for the same thread overwrite its row, and replacing
        // resets read to its default. For example, addSms(1, .., "one", 1000) then addSms(1, ..,
        // "two", 2000) leaves snippet "two" and date 2000.
        db.execSQL("INSERT OR REPLACE INTO threads (_id, snippet, date, recipient_ids) VALUES (?, ?, ?, ?)",
                new Object[]{threadId, body, date, String.valueOf(addressId)});
        // One sms row is added per call, even when the thread row was replaced.
        db.execSQL("INSERT INTO sms (thread_id, address, body, date) VALUES (?, ?, ?, ?)", new Object[]{threadId, address, body, date});
    }

    /** A thread of several people, with no messages yet. */
    public void addThread(long threadId, String... addresses) {
        StringBuilder ids = new StringBuilder();
        for (String address : addresses) {
            // Ids are joined with single spaces and no leading one. Addresses given in this order
            // must reach query in the same order to match the thread.
            ids.append(ids.length() == 0 ? "" : " ").append(addressId(address));
        }
        // A plain INSERT with no snippet and date 0, so a threadId already in threads fails on the
        // primary key rather than being replaced.
        db.execSQL("INSERT INTO threads (_id, date, recipient_ids) VALUES (?, 0, ?)", new Object[]{threadId, ids.toString()});
    }

    /**
     * Returns the stored id for an address, or the row id of a newly inserted one.
     */
    private long addressId(String address) {
        // Matching is exact, so "+100" and "100" count as different addresses.
        try (Cursor c = db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", new String[]{address})) {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("address", address);
        return db.insert("canonical_addresses", null, values);
    }

    private String table(Uri uri) {
        // An empty string stands for a URI with no path, so the checks below need no null test.
        String path = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (uri.getAuthority().equals("sms")) {
            return "sms";
        }
        if (uri.getAuthority().equals("mms")) {
            return uri.getPathSegments().contains("addr") ? "addr" : uri.getPathSegments().contains("part") ? "part" : "pdu";
        }
        return path.equals("conversations") ? "threads" : path.replace('-', '_');
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Thread-id requests come before table() because no table is named after this path.
        if (uri.getPath().startsWith("/threadID")) {
            StringBuilder ids = new StringBuilder();
            for (String recipient : uri.getQueryParameters("recipient")) {
                // Recipients that are new get canonical ids on the spot. The resulting string is
                // built the same way as in addThread, so an existing thread with those recipients
                // in that order is found.
                ids.append(ids.length() == 0 ? "" : " ").append(addressId(recipient));
            }
            long threadId;
            try (Cursor c = db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", new String[]{ids.toString()})) {
                if (c.moveToFirst()) {
                    threadId = c.getLong(0);
                } else {
                    // No thread matched, so one is created with date 0 and no snippet, and the new
                    // row id becomes the answer.
                    ContentValues values = new ContentValues();
                    values.put("recipient_ids", ids.toString());
                    values.put("date", 0);
                    threadId = db.insert("threads", null, values);
                }
            }
            // The answer is a single row with one _id column, in the shape the caller reads the
            // thread id from.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{threadId});
            return cursor;
        }
        // There is no grouping. A numeric last segment narrows the query to that row through where
        // and args.
        return db.query(table(uri), projection, where(uri, selection), args(uri, args), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (table(uri).equals("addr")) {
            values.put("msg_id", uri.getPathSegments().get(0));
        }
        long id = db.insert(table(uri), null, values);
        return Uri.parse(table(uri).equals("part") ? "content://mms/part/" + id : uri + "/" + id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), where(uri, selection), args(uri, args));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args(uri, args));
    }

    /** A uri that ends in a number names that one row (content://sms/5, content://mms/part/7). */
    private static String where(Uri uri, String selection) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
    }

    private static String[] args(Uri uri, String[] args) {
        // where(uri, null) is null only when the URI has no numeric last segment. Otherwise the
        // segment is appended last, matching the placeholder that where adds at the end.
        return where(uri, null) == null ? args : DatabaseUtils.appendSelectionArgs(args, new String[]{uri.getLastPathSegment()});
    }

    /** The data of an MMS part, kept in a file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "part" + uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
