/*
 * Seeds an SMS thread with "+555" and a contact for that number, opens NewConversationActivity,
 * checks that Alice is both listed and suggested, and that tapping her opens her existing thread
 * and finishes the screen.
 */
package org.fossify.messages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.fossify.messages.ContactsTestProvider;
import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewConversationActivityTest {
    @Test
    public void contactsAndRecentlyTextedOnesAreOfferedAndAContactOpensItsThread() throws Exception {
        TelephonyTestProvider sms = TelephonyTestProvider.install();
        sms.addSms(1, "+555", "hi", 1000);
        ContactsTestProvider contacts = ContactsTestProvider.install();
        contacts.add(4, "Alice", "+555");
        NewConversationActivity activity = Robolectric.buildActivity(NewConversationActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.contacts_list);
        // The contact list fills from work on threads of its own, so the test polls until exactly
        // one row is there.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Alice appears among the suggestions because her number has texted recently.
        assertEquals("Alice\n", Waits.textOf(activity.findViewById(R.id.suggestions_holder)));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), thread.getComponent().getClassName());
        // The existing thread 1 for "+555" is reused rather than a new one created.
        assertEquals(1L, thread.getLongExtra("thread_id", 0));
        assertTrue(activity.isFinishing());
    }
}
