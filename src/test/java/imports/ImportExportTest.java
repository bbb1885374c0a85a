package imports;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.tasks.BackgroundTask;
import cards.CardEntry;
import entities.ImportResult;
import keywords.KeywordDialog;

@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ManageBlockedKeywordsActivity activity;
    private SharedPreferences prefs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void exportDialogStoresTheKindsAndHandsOnOnlyAValidName() {
        ArrayList<String> names = new ArrayList<>();
        new KeywordDialog(activity, "backup", names::add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.export_sms_checkbox)).setChecked(false);
        EditText name = dialog.findViewById(R.id.export_messages_filename);
        name.setText("a/b");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(prefs.getBoolean("export_sms", true));
        assertTrue(prefs.getBoolean("export_mms", false));
        assertEquals(activity.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast());
        name.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(names.isEmpty() && dialog.isShowing());
        name.setText("backup 1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("backup 1"), names);
        assertFalse(dialog.isShowing());
    }

    private Object importFile(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes());
        AtomicReference<Object> result = new AtomicReference<>();
        new MessageImporter(activity).importMessages(Uri.fromFile(file), result::set);
        Waits.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void importWritesMessagesAndReportsEachResultKind() throws Exception {
        TelephonyTestProvider provider = TelephonyTestProvider.install();
        String sms = "{\"backupType\":\"sms\",\"address\":\"555\",\"body\":\"hello\",\"date\":1000,\"type\":1}";
        String mms = "{\"backupType\":\"mms\",\"thread_id\":4,\"addresses\":[],\"parts\":[]}";
        String broken = "{\"backupType\":\"mms\",\"parts\":\"not a list\"}";
        assertEquals(ImportResult.IMPORT_PARTIAL, importFile("[" + sms + "," + mms + "," + broken + "]"));
        assertEquals(1, provider.db.rawQuery("SELECT * FROM pdu WHERE thread_id = 4", null).getCount());
        try (android.database.Cursor c = provider.db.rawQuery("SELECT body FROM sms WHERE address = ?", new String[]{"555"})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
        }
        assertEquals(ImportResult.IMPORT_OK, importFile("[" + sms.replace("1000", "2000") + "]"));
        assertEquals(ImportResult.IMPORT_FAIL, importFile("[" + broken + "]"));
        assertEquals(ImportResult.IMPORT_FAIL, importFile("not json"));
        prefs.edit().putBoolean("import_sms", false).putBoolean("import_mms", false).apply();
        assertEquals(ImportResult.IMPORT_NOTHING_NEW, importFile("[" + sms + "," + mms + "]"));
    }

    @Test
    public void vCardsAreReadFromTheStreamAndAnUnopenableUriGivesNone() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("BEGIN:VCARD\nVERSION:3.0\nFN:Ann\nTEL;TYPE=CELL:123\nEND:VCARD\n"
                + "BEGIN:VCARD\nFN:Bo\n b\nEND:VCARD\n").getBytes());
        AtomicReference<Object> cards = new AtomicReference<>();
        new BackgroundTask(activity, Uri.fromFile(file), (functions.ResultListener) cards::set, 18).runTask();
        List<?> list = (List<?>) cards.get();
        assertEquals(2, list.size());
        assertEquals("Ann", ((CardEntry) list.get(0)).getValues("FN").get(0));
        assertEquals(List.of("123"), ((CardEntry) list.get(0)).getValues("TEL"));
        assertEquals("Bob", ((CardEntry) list.get(1)).getValues("FN").get(0));

        new BackgroundTask(activity, Uri.fromFile(new File(folder.getRoot(), "missing.vcf")), (functions.ResultListener) cards::set, 18).runTask();
        assertTrue(((List<?>) cards.get()).isEmpty());
    }
}
