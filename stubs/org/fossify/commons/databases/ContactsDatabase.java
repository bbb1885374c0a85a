// Stand-in for the shared library's local contacts database: one SQLite file with a contacts table
// (numbers kept as a JSON array), upgraded by the migrations the builder was given.
package org.fossify.commons.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import room.RoomBuilder;

public class ContactsDatabase extends SQLiteOpenHelper {
    public static volatile ContactsDatabase instance;

    public static final RoomBuilder.Migration migration1 = new RoomBuilder.Migration(1, 2) {
        @Override
        public void migrate(SQLiteDatabase db) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN photo_uri TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final RoomBuilder.Migration migration2 = new RoomBuilder.Migration(2, 3) {
        @Override
        public void migrate(SQLiteDatabase db) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN ringtone TEXT");
        }
    };

    public final List callbacks;
    public final List<RoomBuilder.Migration> migrations;

    public ContactsDatabase(Context context, String name, List callbacks, List<RoomBuilder.Migration> migrations) {
        super(context, name, null, 3);
        this.callbacks = callbacks;
        this.migrations = migrations;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                + " phone_numbers TEXT NOT NULL, photo_uri TEXT NOT NULL DEFAULT '', ringtone TEXT)");
        for (Object callback : callbacks) {
            ((RoomBuilder.Callback) callback).onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int version = oldVersion;
        // Migrations are tried once each, in the order the builder gave them, unlike Room, which
        // finds each next step by its start version whatever the order. For example, with the list
        // [2→3, 1→2] and an upgrade from 1 to 3, the 2→3 step is skipped because the version is
        // still 1. Then 1→2 runs, the version stops at 2, and the check below throws.
        for (RoomBuilder.Migration migration : migrations) {
            if (migration.startVersion == version && migration.endVersion <= newVersion) {
                migration.migrate(db);
                version = migration.endVersion;
            }
        }
        if (version != newVersion) {
            throw new IllegalStateException("No migration from " + oldVersion + " to " + newVersion);
        }
    }

    public ArrayList<SimpleContact> getContacts() {
        ArrayList<SimpleContact> contacts = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, photo_uri, phone_numbers FROM contacts ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                ArrayList<PhoneNumber> numbers = new ArrayList<>();
                JSONArray array = new JSONArray(cursor.getString(3));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject number = array.getJSONObject(i);
                    numbers.add(new PhoneNumber(number.getString("value"), number.getInt("type"),
                            number.getString("label"), number.getString("normalized")));
                }
                int id = cursor.getInt(0);
                contacts.add(new SimpleContact(id, id, cursor.getString(1), cursor.getString(2), numbers));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Bad phone numbers in contacts", e);
        }
        return contacts;
    }

    public void insertContact(SimpleContact contact) {
        JSONArray numbers = new JSONArray();
        try {
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                numbers.put(new JSONObject().put("value", number.getValue()).put("type", number.getType())
                        .put("label", number.getLabel()).put("normalized", number.getNormalizedNumber()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ContentValues values = new ContentValues();
        values.put("name", contact.getName());
        values.put("photo_uri", contact.getPhotoUri() == null ? "" : contact.getPhotoUri());
        values.put("phone_numbers", numbers.toString());
        getWritableDatabase().insert("contacts", null, values);
    }
}
