/*
 * Opens the details screen of a one-person thread seeded in the telephony provider, the contacts
 * provider and the app's conversation store. It checks that the contact name is the title and that
 * toggling custom notifications twice first adds the thread to the config and creates its
 * notification channel, then removes both.
 */
package org.fossify.messages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import entities.ConversationHolder;
import extensions.ContextExtensions;
import org.fossify.messages.ContactsTestProvider;
import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversationDetailsActivityTest {
    @Test
    public void customNotificationsMakeAndDropTheThreadsChannel() throws Exception {
        TelephonyTestProvider.install().addSms(1, "+100", "hi", 1000);
        ContactsTestProvider.install().add(3, "Ann", "+100");
        // The activity also needs the thread in the app's own conversation store, not only in the
        // provider.
        ContextExtensions.conversationsDao(RuntimeEnvironment.getApplication())
                .insertOrUpdate(new ConversationHolder(1, "hi", 1000, true, "+100", "", false, "+100"));
        Intent intent = new Intent().putExtra("thread_id", 1L);
        ConversationDetailsActivity activity = Robolectric.buildActivity(ConversationDetailsActivity.class, intent).setup().get();
        Waits.settle();
        // The title uses the contact name found for "+100", not the number.
        assertEquals("Ann", activity.binding.titleText.getText().toString());
        assertEquals(1, activity.participants.size());

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        activity.findViewById(R.id.custom_notifications_holder).performClick();
        assertTrue(activity.binding.selectAllCheckbox.isChecked());
        assertEquals(View.VISIBLE, activity.binding.bottomBar.getVisibility());
        assertTrue(ContextExtensions.config(activity).getCustomNotifications().contains("1"));
        // The channel id is the thread id as text, and its name is the conversation's number
        // rather than the contact name.
        NotificationChannel channel = notifications.getNotificationChannel("1");
        assertEquals("+100", channel.getName().toString());

        // A second click turns custom notifications off again for this thread.
        activity.findViewById(R.id.custom_notifications_holder).performClick();
        assertFalse(ContextExtensions.config(activity).getCustomNotifications().contains("1"));
        assertNull(notifications.getNotificationChannel("1"));
    }
}
