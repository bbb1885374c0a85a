/*
 * Receives the contact looked up for a number and, if one was found, starts a view intent for it
 * from the picker's activity.
 */
package adapters;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;

import helpers.ContactUtils;

import org.fossify.commons.models.SimpleContact;

/** Gets the contact found for a number; kind 1 opens it in the contacts app. */
public final class ContactCallback {
    public final int kind;
    public final ContactPicker picker;

    public ContactCallback(int kind, ContactPicker picker) {
        this.kind = kind;
        this.picker = picker;
    }

    public void onContact(SimpleContact contact) {
        // A null contact means no match, so nothing is opened and no error is shown.
        if (contact != null) {
            // The URI is the contacts table URI with the contact id appended; for example, id 42
            // gives a URI ending in /42.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getContactId()));
            ContactUtils.startIntent(picker.activity, intent);
        }
    }
}
