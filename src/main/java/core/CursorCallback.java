/*
 * Collects suggestions from query rows. For each row's address it looks for a contact with a
 * matching number, first in contacts and then in storedContacts, and appends the first match to
 * suggestions unless it is already there.
 */
package core;

import android.database.Cursor;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

// Takes the rows of a query one by one.
public final class CursorCallback {
    public final Object activity;
    public final ArrayList<SimpleContact> storedContacts;
    public final ArrayList<SimpleContact> contacts;
    public final ArrayList<SimpleContact> suggestions;
    public final int kind;

    public CursorCallback(Object activity, ArrayList storedContacts, ArrayList contacts, ArrayList suggestions, int kind) {
        this.activity = activity;
        this.storedContacts = storedContacts;
        this.contacts = contacts;
        this.suggestions = suggestions;
        this.kind = kind;
    }

    public void onRow(Cursor cursor) {
        // getColumnIndexOrThrow throws when the cursor has no address column.
        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        SimpleContact found = find(contacts, address);
        if (found == null) {
            found = find(storedContacts, address);
        }
        // contains uses equals, so a contact matched by several rows is suggested only once.
        if (found != null && !suggestions.contains(found)) {
            suggestions.add(found);
        }
    }

    static SimpleContact find(ArrayList<SimpleContact> list, String address) {
        for (SimpleContact contact : list) {
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                // The address must exactly match either the normalized or the stored form of a
                // number, so one contact matches an address written either way; the first contact
                // in list order wins.
                if (address.equals(number.getNormalizedNumber()) || address.equals(number.getValue())) {
                    return contact;
                }
            }
        }
        return null;
    }
}
