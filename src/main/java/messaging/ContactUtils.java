package messaging;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;
import android.telephony.SmsManager;

import java.util.List;

// Sending messages, on top of the app's shared helpers.
public class ContactUtils extends util.ContactUtils {
    // Sends the text to each address through the given SIM (default when null) and keeps it in the sent box.
    public static void sendMessage(Context context, String body, List<String> addresses, Integer subscriptionId, List attachments, Object messageId) {
        SmsManager manager = subscriptionId != null && subscriptionId >= 0
                ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId) : SmsManager.getDefault();
        for (String address : addresses) {
            manager.sendTextMessage(address, null, body, null, null);
            ContentValues values = new ContentValues();
            values.put(Telephony.Sms.ADDRESS, address);
            values.put(Telephony.Sms.BODY, body);
            values.put(Telephony.Sms.DATE, System.currentTimeMillis());
            values.put(Telephony.Sms.READ, 1);
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
            if (subscriptionId != null) {
                values.put(Telephony.Sms.SUBSCRIPTION_ID, subscriptionId);
            }
            context.getContentResolver().insert(Telephony.Sms.Sent.CONTENT_URI, values);
        }
    }
}
