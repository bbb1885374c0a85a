/*
 * Holds one shared reference to the platform URI of phone data rows.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class ContactUris {
    // One row per phone number of each contact.
    public static final Uri CONTENT = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
}
