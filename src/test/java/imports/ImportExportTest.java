/*
 * Runs the settings screen's message export and import against the database of
 * TelephonyTestProvider. Export goes through a dialog that stores the message-kind checkboxes,
 * checks the file name and then requests a document titled with the name plus ".json". pick
 * answers the pending request with a file URI, and the JSON is written to that file. importFile
 * writes JSON to a fresh file, starts the import, answers the picker and returns the latest toast.
 * Each import is judged by that toast and by the rows found in provider.db. The round-trip tests
 * delete the rows between export and import, so any row found afterwards came from the file.
 */
package imports;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.SettingsActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SettingsActivity activity;
    private SharedPreferences prefs;
    private TelephonyTestProvider provider;

    @Before
    public void start() {
        provider = TelephonyTestProvider.install();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // The picked file goes back to the settings screen, as the system's picker returns it.
    private void pick(File file) throws Exception {
        // getNextStartedActivityForResult removes the pending request, so each pick answers
        // exactly one request. Waits.settle lets the resulting work finish before toasts or files
        // are read.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        Waits.settle();
    }

    @Test
    public void exportDialogStoresTheKindsChecksTheNameAndWritesWhatTheImportReads() throws Exception {
        provider.addSms(3, "555", "hello", 1000);
        activity.findViewById(R.id.settings_export_messages).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckBox sms = dialog.findViewById(R.id.export_sms_checkbox);
        // The checkbox states are saved even when the name is then refused: export_sms becomes
        // false and export_mms reads true.
        sms.setChecked(false);
        EditText name = dialog.findViewById(R.id.export_messages_filename);
        name.setText("a/b");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(prefs.getBoolean("export_sms", true));
        assertTrue(prefs.getBoolean("export_mms", false));
        assertEquals(activity.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast());
        // "a/b" was refused with invalid_name, and an empty name gets empty_name instead; the
        // dialog stays open after both.
        name.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        sms.setChecked(true);
        name.setText("backup 1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // peek leaves the request pending so that pick can consume it. The title is the entered
        // name with ".json" appended: "backup 1" gives "backup 1.json".
        assertEquals("backup 1.json", shadowOf(activity).peekNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE));
        File file = folder.newFile();
        pick(file);
        assertEquals(activity.getString(R.string.exporting_successful), ShadowToast.getTextOfLatestToast());
        // Deleting the SMS rows means the row found next can only come from the exported file.
        provider.db.execSQL("DELETE FROM sms");
        assertEquals(activity.getString(R.string.importing_successful), importFile(new String(Files.readAllBytes(file.toPath()))));
        try (android.database.Cursor c = provider.db.rawQuery("SELECT body FROM sms WHERE address = ? AND date = 1000", new String[]{"555"})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
        }
    }

    @Test
    public void anMmsComesBackFromItsExportWithItsAddressTextAndPhoto() throws Exception {
        // Builds one MMS with pdu id 7 in thread 4 at date 9, one address row, a text part 8 and
        // an image part 9. The image's bytes live in a cache file named "part" plus the part id.
        provider.db.execSQL("INSERT INTO pdu (_id, thread_id, date, msg_box) VALUES (7, 4, 9, 1)");
        provider.db.execSQL("INSERT INTO addr (msg_id, address, type) VALUES (7, '555', 137)");
        provider.db.execSQL("INSERT INTO part (_id, mid, ct, text) VALUES (8, 7, 'text/plain', 'hi')");
        provider.db.execSQL("INSERT INTO part (_id, mid, ct) VALUES (9, 7, 'image/png')");
        Files.write(new File(activity.getCacheDir(), "part9").toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.settings_export_messages).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.export_messages_filename)).setText("mms");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File file = folder.newFile();
        pick(file);
        provider.db.execSQL("DELETE FROM pdu");
        provider.db.execSQL("DELETE FROM addr");
        provider.db.execSQL("DELETE FROM part");
        assertEquals(activity.getString(R.string.importing_successful), importFile(new String(Files.readAllBytes(file.toPath()))));
        // Parts are joined to their message and ordered by id, so the first row is the text part
        // with its address. The image's id may change on import, so its file is found from the id
        // in the second row.
        try (android.database.Cursor c = provider.db.rawQuery("SELECT address, part._id, text FROM pdu JOIN addr ON msg_id = pdu._id"
                + " JOIN part ON mid = pdu._id WHERE thread_id = 4 AND date = 9 ORDER BY part._id", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(Arrays.asList("555", "hi"), Arrays.asList(c.getString(0), c.getString(2)));
            assertTrue(c.moveToNext());
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(activity.getCacheDir(), "part" + c.getLong(1)).toPath()));
        }
    }

    private String importFile(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes());
        activity.findViewById(R.id.settings_import_messages).performClick();
        pick(file);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void importWritesMessagesAndReportsEachResultKind() throws Exception {
        // The third entry is a broken MMS whose parts field is a string rather than a list.
        String sms = "{\"backupType\":\"sms\",\"address\":\"555\",\"body\":\"hello\",\"date\":1000,\"type\":1}";
        String mms = "{\"backupType\":\"mms\",\"thread_id\":4,\"date\":9,\"addresses\":[],\"parts\":[]}";
        String broken = "{\"backupType\":\"mms\",\"parts\":\"not a list\"}";
        // Two good entries plus one broken entry give importing_some_entries_failed, not a plain
        // failure.
        assertEquals(activity.getString(R.string.importing_some_entries_failed), importFile("[" + sms + "," + mms + "," + broken + "]"));
        importFile("[" + mms + "]");
        // Importing the same MMS a second time still leaves one pdu row in thread 4, so an
        // identical message is not added twice.
        assertEquals(1, provider.db.rawQuery("SELECT * FROM pdu WHERE thread_id = 4", null).getCount());
        try (android.database.Cursor c = provider.db.rawQuery("SELECT body FROM sms WHERE address = ?", new String[]{"555"})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
        }
        // The same SMS with date 2000 imports successfully. A file holding only the broken entry,
        // or text that is not JSON, gives importing_failed.
        assertEquals(activity.getString(R.string.importing_successful), importFile("[" + sms.replace("1000", "2000") + "]"));
        assertEquals(activity.getString(R.string.importing_failed), importFile("[" + broken + "]"));
        assertEquals(activity.getString(R.string.importing_failed), importFile("not json"));
        // With both import kinds switched off, valid entries give no_new_entries_for_importing.
        prefs.edit().putBoolean("import_sms", false).putBoolean("import_mms", false).apply();
        assertEquals(activity.getString(R.string.no_new_entries_for_importing), importFile("[" + sms + "," + mms + "]"));
    }
}
