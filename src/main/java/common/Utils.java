/*
 * Mostly one-line helpers shared by tasks. The substantial one is insertMms, which writes a
 * received MMS to the system Telephony provider in steps: the message row comes first, and its new
 * id then keys the address row and the text and image parts.
 */
package common;

import org.json.JSONObject;

/** Parameter checks, equality and JSON reading shared by the app's tasks. */
public final class Utils {
    private Utils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The parameter's name goes into the message, so the failure shows which argument was
            // null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A text composable: the composer keeps the text as what the screen shows. */
    public static void Text(b0.q_2 modifier, String text, long color, int i1, int i2, P.l_2 composer, int changed, int defaults) {
        ((P.q_2) composer).emitted.add(text);
    }

    /** The key's text, or "" when it is missing. */
    public static String optStringValue(String key, JSONObject json) {
        return json.optString(key, "");
    }

    /** Conversations of the system store (actions): see extensions.ContextExtensions.getConversations. */
    public static java.util.ArrayList<entities.ConversationHolder> queryMessages(android.content.Context context, Long threadId,
            java.util.ArrayList<org.fossify.commons.models.SimpleContact> contacts, int unused) {
        // Every argument, the last int included, is passed straight through unchanged.
        return extensions.ContextExtensions.getConversations(context, threadId, contacts, unused);
    }

    /**
     * Stores a received MMS in the system store (actions): the message row, the sender's address,
     * the text part and, when there is one, the image part as PNG.
     */
    public static void insertMms(android.content.Context context, long id, String address, String body, long threadId,
            android.graphics.Bitmap bitmap) {
        android.content.ContentResolver resolver = context.getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.Telephony.Mms.THREAD_ID, threadId);
        // The provider's DATE column is in seconds, hence the division: 12345678 ms is stored as
        // 12345.
        values.put(android.provider.Telephony.Mms.DATE, System.currentTimeMillis() / 1000);
        // The row is filed in the inbox and marked unread.
        values.put(android.provider.Telephony.Mms.MESSAGE_BOX, android.provider.Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(android.provider.Telephony.Mms.READ, 0);
        values.put(android.provider.Telephony.Mms.CONTENT_TYPE, "application/vnd.wap.multipart.related");
        android.net.Uri mms = resolver.insert(android.provider.Telephony.Mms.CONTENT_URI, values);
        // Without the message row there is no id to attach the address or parts to, so nothing
        // else is written.
        if (mms == null) {
            return;
        }
        // The new row's id is the last path segment of the returned URI. It builds the address and
        // part URIs and fills each part's mid column.
        String mmsId = mms.getLastPathSegment();
        android.content.ContentValues addr = new android.content.ContentValues();
        addr.put("address", address);
        addr.put("type", 137);
        addr.put("charset", 106);
        // This insert's result is not checked, so a failed address row does not stop the parts
        // from being written.
        resolver.insert(android.net.Uri.parse("content://mms/" + mmsId + "/addr"), addr);
        android.net.Uri parts = android.net.Uri.parse("content://mms/" + mmsId + "/part");
        android.content.ContentValues text = new android.content.ContentValues();
        text.put("mid", mmsId);
        text.put("ct", "text/plain");
        text.put("text", body);
        // The text part is always inserted, even when body is empty or null.
        resolver.insert(parts, text);
        if (bitmap != null) {
            android.content.ContentValues image = new android.content.ContentValues();
            image.put("mid", mmsId);
            image.put("ct", "image/png");
            // cid wraps the id argument in angle brackets, so id 42 gives "<42>"; id is used
            // nowhere else.
            image.put("cid", "<" + id + ">");
            // The part row is inserted first, and its URI then gives the stream the PNG bytes are
            // written to.
            android.net.Uri part = resolver.insert(parts, image);
            // A null part URI yields a null resource, which try-with-resources never closes, so no
            // image data is written and no error is raised.
            try (java.io.OutputStream out = part == null ? null : resolver.openOutputStream(part)) {
                if (out != null) {
                    // For PNG, which is lossless, the quality value is ignored.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (Exception e) {
                // Write failures are only printed, and the rows already inserted stay in place.
                e.printStackTrace();
            }
        }
    }
}
