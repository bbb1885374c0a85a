/*
 * One static entry point picks the transport. A single address with no attachments goes as plain
 * SMS: it is sent through SmsManager and recorded as a sent row. Anything else is built as an MMS
 * row in the provider and then handed to TransactionService to send. Either way sendMessage ends
 * with the shared refresh notice, even when sendMms gave up on an unreadable attachment, because
 * the notice follows its return.
 */
package messaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.android.mms.transaction.TransactionService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import extensions.AppExtensions;
import models.MmsAttachment;
import org.fossify.messages.models.Attachment;

// Sending messages, on top of the app's shared helpers.
public class ContactUtils extends util.ContactUtils {
    // Sends the text to each address through the given SIM (default when null) and keeps it in the sent box;
    // with attachments or several addresses it goes as one MMS of their thread.
    public static void sendMessage(Context context, String body, List<String> addresses, Integer subscriptionId, List attachments, Object messageId) {
        // Two or more addresses make a group message, so even plain text goes as MMS; for example,
        // 2 addresses and no attachments lead to sendMms.
        if (addresses.size() > 1 || (attachments != null && !attachments.isEmpty())) {
            sendMms(context, body, addresses, subscriptionId, attachments);
            support.ActivityUtils.notifyRefresh();
            return;
        }
        // A negative id is treated like null and uses the default SmsManager.
        SmsManager manager = subscriptionId != null && subscriptionId >= 0
                ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId) : SmsManager.getDefault();
        for (String address : addresses) {
            // No sent or delivery intents are passed, so nothing here learns whether the send
            // succeeded.
            manager.sendTextMessage(address, null, body, null, null);
            ContentValues values = new ContentValues();
            values.put(Telephony.Sms.ADDRESS, address);
            values.put(Telephony.Sms.BODY, body);
            // The SMS date is in milliseconds, while the MMS row below uses seconds.
            values.put(Telephony.Sms.DATE, System.currentTimeMillis());
            values.put(Telephony.Sms.READ, 1);
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
            if (subscriptionId != null) {
                values.put(Telephony.Sms.SUBSCRIPTION_ID, subscriptionId);
            }
            context.getContentResolver().insert(Telephony.Sms.Sent.CONTENT_URI, values);
        }
        support.ActivityUtils.notifyRefresh();
    }

    // Stores the MMS in the sent box with its recipients, text and attachment parts, then the transaction service sends it.
    // An attachment that can't be read shows the error and nothing is stored.
    static void sendMms(Context context, String body, List<String> addresses, Integer subscriptionId, List attachments) {
        ContentResolver resolver = context.getContentResolver();
        // Null attachments count as an empty list, so both loops below run zero times.
        List items = attachments == null ? List.of() : attachments;
        // Every attachment is read into memory before anything is inserted, so a read failure
        // returns before the provider is touched.
        ArrayList<byte[]> contents = new ArrayList<>();
        for (Object item : items) {
            // Each item must be an MmsAttachment or an Attachment; any other type fails the cast.
            try (InputStream in = resolver.openInputStream(item instanceof MmsAttachment ? ((MmsAttachment) item).uri : ((Attachment) item).uri)) {
                contents.add(in.readAllBytes());
            } catch (IOException e) {
                showErrorToast(context, e);
                return;
            }
        }
        ContentValues values = new ContentValues();
        // The set drops duplicate addresses, keeping their order, before the thread is looked up.
        values.put(Telephony.Mms.THREAD_ID, AppExtensions.getThreadId(context, new LinkedHashSet<>(addresses)));
        values.put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000);
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_SENT);
        values.put(Telephony.Mms.READ, 1);
        values.put(Telephony.Mms.CONTENT_TYPE, "application/vnd.wap.multipart.related");
        if (subscriptionId != null) {
            values.put(Telephony.Mms.SUBSCRIPTION_ID, subscriptionId);
        }
        Uri mms = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        // The new row's id, the last segment of the returned Uri, keys the addr and part rows
        // inserted below.
        String id = mms.getLastPathSegment();
        for (String address : addresses) {
            ContentValues addr = new ContentValues();
            addr.put(Telephony.Mms.Addr.ADDRESS, address);
            addr.put(Telephony.Mms.Addr.TYPE, 151); // a recipient ("to")
            addr.put(Telephony.Mms.Addr.CHARSET, 106);
            resolver.insert(Uri.parse("content://mms/" + id + "/addr"), addr);
        }
        Uri parts = Uri.parse("content://mms/" + id + "/part");
        // An empty body adds no text part, leaving an MMS of attachments only.
        if (!body.isEmpty()) {
            ContentValues text = new ContentValues();
            text.put(Telephony.Mms.Part.MSG_ID, id);
            text.put(Telephony.Mms.Part.CONTENT_TYPE, "text/plain");
            text.put(Telephony.Mms.Part.TEXT, body);
            resolver.insert(parts, text);
        }
        // Index i pairs each item with the bytes read for it in the first loop.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            Uri uri = item instanceof MmsAttachment ? ((MmsAttachment) item).uri : ((Attachment) item).uri;
            ContentValues part = new ContentValues();
            part.put(Telephony.Mms.Part.MSG_ID, id);
            part.put(Telephony.Mms.Part.CONTENT_TYPE, item instanceof MmsAttachment ? ((MmsAttachment) item).mimetype : ((Attachment) item).mimetype);
            part.put(Telephony.Mms.Part.NAME, uri.getLastPathSegment());
            Uri partUri = resolver.insert(parts, part);
            try (OutputStream out = resolver.openOutputStream(partUri)) {
                out.write(contents.get(i));
            } catch (IOException e) {
                // A write failure at this point throws, and the message row and the parts already
                // written stay in the provider.
                throw new IllegalStateException(e);
            }
        }
        // The service gets the message Uri as its data, and the SIM as "subscription_id" only when
        // one was given.
        Intent send = new Intent(context, TransactionService.class).setData(mms);
        if (subscriptionId != null) {
            send.putExtra("subscription_id", subscriptionId.intValue());
        }
        context.startService(send);
    }
}
