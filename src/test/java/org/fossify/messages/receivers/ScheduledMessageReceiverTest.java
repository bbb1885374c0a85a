/*
 * Checks that ScheduledMessageReceiver sends no SMS for a scheduled message id the database does
 * not hold. The last sent text params of the shadow SmsManager are captured before the broadcast
 * and compared by identity after it.
 */
package org.fossify.messages.receivers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import org.fossify.messages.Waits;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageReceiverTest {
    @Test
    public void unknownScheduledMessageSendsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object before = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // This test inserts nothing, so message 5 of thread 1 is unknown.
        Intent intent = new Intent(context, ScheduledMessageReceiver.class).putExtra("thread_id", 1L).putExtra("scheduled_message_id", 5L);
        new ScheduledMessageReceiver().onReceive(context, intent);
        Waits.settle();
        // assertSame is used because any new send replaces the stored params object, even one with
        // equal fields.
        assertSame(before, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }
}
