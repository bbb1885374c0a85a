/*
 * Round-trips messages as JSON. exportMessages writes one array of row objects, each tagged with
 * "backupType". saveSms and saveMms take such rows back from payload objects and insert them
 * through the content resolver. toValues turns a JSON object into ContentValues for every insert,
 * and exists is the duplicate check both saves run first. An MMS is restored in order: the message
 * row, then its addr and part rows under the new id, then each part's bytes through that part's
 * Uri.
 */
package mms;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import entities.MmsPayload;
import entities.SmsPayload;

// Writes imported messages into the system store; an SMS already there (same address and date) or an MMS
// (same thread and date) is skipped.
// Exports them in the same form.
public final class MessageStore {
    public final ContentResolver resolver;

    public MessageStore(Context context) {
        this.resolver = context.getContentResolver();
    }

    public void saveSms(SmsPayload sms) throws JSONException {
        ContentValues values = toValues(sms.values);
        // Importing the same file twice inserts each SMS only the first time.
        if (!exists(Telephony.Sms.CONTENT_URI, "address = ? AND date = ?", values, Telephony.Sms.ADDRESS, Telephony.Sms.DATE)) {
            resolver.insert(Telephony.Sms.CONTENT_URI, values);
        }
    }

    // Whether the store holds a row with the same two values.
    private boolean exists(Uri uri, String selection, ContentValues values, String first, String second) {
        // Both values are bound as selection arguments rather than written into the SQL.
        String[] args = {values.getAsString(first), values.getAsString(second)};
        try (Cursor existing = resolver.query(uri, new String[]{Telephony.Sms._ID}, selection, args, null)) {
            // A null cursor counts as no match, so the row is inserted.
            return existing != null && existing.moveToFirst();
        }
    }

    public void saveMms(MmsPayload mms) throws Exception {
        // Parsed from its string form into a new object, so the removals below leave the payload's
        // own data unchanged.
        JSONObject json = new JSONObject(mms.values.toString());
        // addresses and parts are taken out so that only plain columns reach toValues; either may
        // be absent, which gives null and skips its loop.
        JSONArray addresses = (JSONArray) json.remove("addresses");
        JSONArray parts = (JSONArray) json.remove("parts");
        ContentValues values = toValues(json);
        if (exists(Telephony.Mms.CONTENT_URI, "thread_id = ? AND date = ?", values, Telephony.Mms.THREAD_ID, Telephony.Mms.DATE)) {
            return;
        }
        Uri message = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        // Without a row id the addr and part rows have nothing to point at, so this message's
        // import stops here.
        if (message == null) {
            throw new IllegalStateException("MMS not stored");
        }
        String id = message.getLastPathSegment();
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            resolver.insert(Uri.parse("content://mms/" + id + "/addr"), toValues(addresses.getJSONObject(i)));
        }
        for (int i = 0; parts != null && i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            // The base64 content is taken out before toValues, and mid is set to the new message's
            // id, replacing the exported one.
            String data = (String) part.remove("data");
            part.put("mid", id);
            Uri partUri = resolver.insert(Uri.parse("content://mms/" + id + "/part"), toValues(part));
            // A text part carries no data, so only its row is inserted.
            if (data != null && partUri != null) {
                try (OutputStream out = resolver.openOutputStream(partUri)) {
                    out.write(Base64.decode(data, Base64.DEFAULT));
                }
            }
        }
    }

    // The chosen kinds as the JSON array that the import reads.
    public void exportMessages(OutputStream out, boolean sms, boolean mms) throws Exception {
        JSONArray messages = new JSONArray();
        if (sms) {
            rows(Telephony.Sms.CONTENT_URI, "sms", messages);
        }
        if (mms) {
            rows(Telephony.Mms.CONTENT_URI, "mms", messages);
        }
        // The whole array is built in memory and written once as UTF-8; out is left open for the
        // caller to close.
        out.write(messages.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Adds each row's columns, an MMS with its "addresses" and "parts", a part with its file as "data".
    // A row's own id and file path are left out: the import gives new ones.
    private JSONArray rows(Uri uri, String type, JSONArray rows) throws Exception {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject row = new JSONObject().put("backupType", type);
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (!cursor.getColumnName(i).startsWith("_")) {
                        // Integer columns keep their number type so that toValues stores them back
                        // as longs; every other column is read as a string.
                        row.put(cursor.getColumnName(i), cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i) : cursor.getString(i));
                    }
                }
                // _id is read separately, even though it isn't exported, to query the message's
                // child rows.
                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                if ("mms".equals(type)) {
                    // Address rows get a null type, and JSONObject.put with a null value adds no
                    // key, so they carry no backupType and nothing nested.
                    row.put("addresses", rows(Uri.parse("content://mms/" + id + "/addr"), null, new JSONArray()));
                    row.put("parts", rows(Uri.parse("content://mms/" + id + "/part"), "part", new JSONArray()));
                } else if ("part".equals(type) && row.isNull("text")) {
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    try (InputStream in = resolver.openInputStream(Uri.parse("content://mms/part/" + id))) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            data.write(buffer, 0, n);
                        }
                    }
                    row.put("data", Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP));
                }
                rows.put(row);
            }
        }
        return rows;
    }

    static ContentValues toValues(JSONObject json) throws JSONException {
        ContentValues values = new ContentValues();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // backupType is the export's own tag, not a column, and a JSON null leaves its column
            // unset.
            if (key.equals("backupType") || value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof Boolean) {
                // Booleans become 1 or 0, and every number becomes a long, so 1.5 is stored as 1.
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                values.put(key, ((Number) value).longValue());
            } else {
                // Anything else, nested objects and arrays included, is stored as its string form.
                values.put(key, value.toString());
            }
        }
        return values;
    }
}
