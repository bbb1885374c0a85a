/*
 * Answers every contacts query with one in-memory row per added number; install() registers the
 * provider under the "com.android.contacts" authority. query ignores the URI, projection,
 * selection and sort order and always returns all rows in the fixed column order, so callers see
 * every added contact whatever they filter on. Inserts, deletes and updates change nothing.
 */
package org.fossify.messages;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/** Test-only phone contacts: one row per number, with the columns that the contacts loader reads. */
public class ContactsTestProvider extends ContentProvider {
    /**
     * Order matters: add() fills each row by position to match these columns.
     */
    private static final String[] COLUMNS = {Phone.RAW_CONTACT_ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME,
            Phone.PHOTO_THUMBNAIL_URI, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.LABEL};
    private final ArrayList<Object[]> rows = new ArrayList<>();

    public static ContactsTestProvider install() {
        return Robolectric.setupContentProvider(ContactsTestProvider.class, "com.android.contacts");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    public void add(int id, String name, String number) {
        // The id serves as both raw contact and contact id, and the number as both raw and
        // normalized number. Thumbnail and label are empty and the type is mobile.
        rows.add(new Object[]{id, id, name, "", number, number, Phone.TYPE_MOBILE, ""});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A new cursor is built on every call from the current rows, so rows added later appear in
        // the next query.
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        rows.forEach(cursor::addRow);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
