/*
 * Queries the phone-number rows of contacts through ContactUris.CONTENT, sorted by display name,
 * and folds them into one SimpleContact per raw contact id with all of its numbers attached.
 * fromCursor is static, so any cursor with these columns can be folded, and it takes over the
 * cursor and closes it. A LinkedHashMap keeps contacts in first-seen order, so the name sort
 * carries into the result.
 */
package helpers;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

import contacts.ContactUris;

// Reads the phone's contacts with their numbers.
public final class ContactsLoader {
    /**
     * Every column fromCursor reads by name; if one is missing, getColumnIndexOrThrow throws.
     */
    public static final String[] PROJECTION = {Phone.RAW_CONTACT_ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME,
            Phone.PHOTO_THUMBNAIL_URI, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.LABEL};
    public final Context context;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    public Cursor query() {
        return context.getContentResolver().query(ContactUris.CONTENT, PROJECTION, null, null, Phone.DISPLAY_NAME);
    }

    public ArrayList<SimpleContact> getContacts() {
        return fromCursor(context, query());
    }

    // One contact per raw contact id, holding all of its numbers; the cursor is closed.
    public static ArrayList<SimpleContact> fromCursor(Context context, Cursor cursor) {
        LinkedHashMap<Integer, SimpleContact> contacts = new LinkedHashMap<>();
        // A null cursor, which a failed query can return, gives an empty list instead of an error.
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                int rawId = cursor.getInt(cursor.getColumnIndexOrThrow(Phone.RAW_CONTACT_ID));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(Phone.NUMBER));
                String normalized = cursor.getString(cursor.getColumnIndexOrThrow(Phone.NORMALIZED_NUMBER));
                PhoneNumber phone = new PhoneNumber(number, cursor.getInt(cursor.getColumnIndexOrThrow(Phone.TYPE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(Phone.LABEL)), normalized != null ? normalized : number);
                SimpleContact contact = contacts.get(rawId);
                // Example: rows for raw id 7 with numbers A, then B, make one contact holding A
                // and B; its name, contact id and photo come from the first row only.
                if (contact == null) {
                    contact = new SimpleContact(rawId, cursor.getInt(cursor.getColumnIndexOrThrow(Phone.CONTACT_ID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(Phone.DISPLAY_NAME)),
                            cursor.getString(cursor.getColumnIndexOrThrow(Phone.PHOTO_THUMBNAIL_URI)), new ArrayList<>());
                    contacts.put(rawId, contact);
                }
                contact.getPhoneNumbers().add(phone);
            }
        } finally {
            // The finally block closes the cursor even when a column lookup throws.
            cursor.close();
        }
        return new ArrayList<>(contacts.values());
    }
}
