package org.fossify.messages.receivers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import entities.ContactHolder;
import extensions.ContextExtensions;

@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageReceiverTest {
    @Test
    public void alarmSendsTheScheduledMessageCancelsItsAlarmAndRemovesIt() throws Exception {
        TelephonyTestProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber("+1 555", 2, "", "+1555"));
        ArrayList<SimpleContact> participants = new ArrayList<>();
        participants.add(new SimpleContact(1, 1, "Ann", "", numbers));
        ContactHolder message = new ContactHolder(-42, "see you", 2, -1, participants, System.currentTimeMillis() + 60000,
                true, 9, false, "", "", "", null, true);
        ContextExtensions.messagesDao(context).insertOrUpdate(message);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, message.date, android.app.PendingIntent.getBroadcast(context, -42,
                new Intent(context, ScheduledMessageReceiver.class), android.app.PendingIntent.FLAG_IMMUTABLE));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        Intent intent = new Intent(context, ScheduledMessageReceiver.class).putExtra("thread_id", 9L).putExtra("scheduled_message_id", -42L);
        new ScheduledMessageReceiver().onReceive(context, intent);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        Waits.until(() -> sms.getLastSentTextMessageParams() != null);
        assertEquals("+1555", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("see you", sms.getLastSentTextMessageParams().getText());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(ContextExtensions.messagesDao(context).getThreadMessages(9).isEmpty());
    }

    @Test
    public void unknownScheduledMessageSendsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object before = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        Intent intent = new Intent(context, ScheduledMessageReceiver.class).putExtra("thread_id", 1L).putExtra("scheduled_message_id", 5L);
        new ScheduledMessageReceiver().onReceive(context, intent);
        Waits.settle();
        assertSame(before, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }
}
