/*
 * Checks that AppHelpers.getDatabase returns one shared ContactsDatabase. A contact inserted
 * through it must come back from ContactUtils.getStoredContacts, and the data must live in the
 * file local_contacts.db.
 */
package util;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.ArrayList;

import org.fossify.commons.databases.ContactsDatabase;
import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import coroutines.AppHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContactsDatabaseTest {
    @Test
    public void sharedContactsDatabaseIsOneFileThatKeepsContacts() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getDatabase create the database in this test instead
        // of returning one left by an earlier test in the same process.
        ContactsDatabase.instance = null;
        ContactsDatabase database = AppHelpers.getDatabase(context);
        assertSame(database, AppHelpers.getDatabase(context));
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        // The fourth value is the normalized number that is read back below.
        numbers.add(new PhoneNumber("555 01", 2, "", "55501"));
        database.insertContact(new SimpleContact(0, 0, "Local Ann", "", numbers));
        // The contact is read through a different entry point than the one used to write it.
        ArrayList<SimpleContact> stored = ContactUtils.getStoredContacts(context);
        assertEquals("Local Ann", stored.get(0).getName());
        assertEquals("55501", stored.get(0).getPhoneNumbers().get(0).getNormalizedNumber());
        assertTrue(context.getDatabasePath("local_contacts.db").exists());
    }
}
