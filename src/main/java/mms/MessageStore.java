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

import java.io.OutputStream;
import java.util.Iterator;

import entities.MmsPayload;
import entities.SmsPayload;

// Writes imported messages into the system store; an SMS already there (same address and date) is skipped.
public final class MessageStore {
    public final ContentResolver resolver;

    public MessageStore(Context context) {
        this.resolver = context.getContentResolver();
    }

    public void saveSms(SmsPayload sms) throws JSONException {
        ContentValues values = toValues(sms.values);
        String[] args = {values.getAsString(Telephony.Sms.ADDRESS), values.getAsString(Telephony.Sms.DATE)};
        try (Cursor existing = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms._ID}, "address = ? AND date = ?", args, null)) {
            if (existing != null && existing.moveToFirst()) {
                return;
            }
        }
        resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }

    public void saveMms(MmsPayload mms) throws Exception {
        JSONObject json = new JSONObject(mms.values.toString());
        JSONArray addresses = (JSONArray) json.remove("addresses");
        JSONArray parts = (JSONArray) json.remove("parts");
        Uri message = resolver.insert(Telephony.Mms.CONTENT_URI, toValues(json));
        if (message == null) {
            throw new IllegalStateException("MMS not stored");
        }
        String id = message.getLastPathSegment();
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            resolver.insert(Uri.parse("content://mms/" + id + "/addr"), toValues(addresses.getJSONObject(i)));
        }
        for (int i = 0; parts != null && i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            String data = (String) part.remove("data");
            part.put("mid", id);
            Uri partUri = resolver.insert(Uri.parse("content://mms/" + id + "/part"), toValues(part));
            if (data != null && partUri != null) {
                try (OutputStream out = resolver.openOutputStream(partUri)) {
                    out.write(Base64.decode(data, Base64.DEFAULT));
                }
            }
        }
    }

    static ContentValues toValues(JSONObject json) throws JSONException {
        ContentValues values = new ContentValues();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (key.equals("backupType") || value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof Boolean) {
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                values.put(key, ((Number) value).longValue());
            } else {
                values.put(key, value.toString());
            }
        }
        return values;
    }
}
