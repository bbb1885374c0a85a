/*
 * Checks the data location screen of SettingActivity: its two storage-mode switches and the move
 * of app data to a new location. The switches write a mode read back through
 * ErrorLogger.currentMode, and each one disables the other while it is on. The move test fills the
 * internal files, database and cache directories, then picks the external location through
 * DataLocationPicker. It then waits for the progress dialog to close and checks where every file
 * ended up.
 */
package miveren.hlibs.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import logging.ErrorLogger;

import miveren.hlibs.android.dialog.DataLocationPicker;
import miveren.hlibs.android.update.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.fossify.messages.R;

/** The data location screen, its storage mode switches and the data move. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void switchesSetModeAndLockEachOther() {
        SettingActivity activity = open();
        CompoundButton first = activity.findViewById(R.id.internal_switch);
        CompoundButton second = activity.findViewById(R.id.external_switch);
        // Modes follow the switches: first on gives 2 and disables the second, first off gives 1
        // and enables it again, second on gives 3 and disables the first.
        first.setChecked(true);
        assertEquals(2, ErrorLogger.currentMode(activity));
        assertFalse(second.isEnabled());
        first.setChecked(false);
        assertEquals(1, ErrorLogger.currentMode(activity));
        assertTrue(second.isEnabled());
        second.setChecked(true);
        assertEquals(3, ErrorLogger.currentMode(activity));
        assertFalse(first.isEnabled());
        // A new screen shows the stored mode.
        SettingActivity again = open();
        assertTrue(((CompoundButton) again.findViewById(R.id.external_switch)).isChecked());
        assertFalse(again.findViewById(R.id.internal_switch).isEnabled());
    }

    @Test
    public void modeStoredByAnEarlierProcessShows() {
        // A stored storage_mode of 2, the value the first switch writes, shows that switch
        // checked.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("storage_mode", 2).apply();
        assertTrue(((CompoundButton) open().findViewById(R.id.internal_switch)).isChecked());
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    @Test
    public void changeLocationMovesDataAndKeepsExistingTargets() throws Exception {
        SettingActivity activity = open();
        File files = activity.getFilesDir();
        File external = activity.getExternalFilesDirs(null)[0];
        // The files cover a top-level file, a subfolder, a database and a cache file. keep.txt
        // exists on both sides so the move has to face a target that already exists.
        write(new File(files, "notes.txt"), "n");
        write(new File(files, "backup/b.txt"), "b");
        write(activity.getDatabasePath("x.db"), "db");
        write(new File(activity.getCacheDir(), "c.tmp"), "c");
        write(new File(files, "keep.txt"), "old");
        write(new File(external, "keep.txt"), "new");
        assertEquals(files.getPath(), ((TextView) activity.findViewById(R.id.data_location_text)).getText().toString());

        activity.findViewById(R.id.change_location_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The button asks for a location with request code 109.
        assertEquals(109, request.requestCode);
        DataLocationPicker picker = Robolectric.buildActivity(DataLocationPicker.class, request.intent).setup().get();
        // Clicking the second choice returns the previous path as "_data_pre" and the chosen index
        // 1.
        ViewGroup choices = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        choices.getChildAt(1).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(files.getPath(), result.getStringExtra("_data_pre"));
        assertEquals(1, result.getIntExtra("_data_index", -1));

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The move runs in the background, so the test waits until the progress dialog hides; its
        // message must start with "Moving: ".
        TestServer.await(() -> !activity.progress.isShowing());
        assertTrue(shadowOf(activity.progress).getMessage().toString().startsWith("Moving: "));
        assertTrue(new File(external, "notes.txt").exists());
        assertFalse(new File(files, "notes.txt").exists());
        assertTrue(new File(external, "backup/b.txt").exists());
        // The database moves under external "databases", and the cache file moves to the external
        // cache directory.
        assertTrue(new File(external, "databases/x.db").exists());
        assertTrue(new File(activity.getExternalCacheDirs()[0], "c.tmp").exists());
        // An existing target is not overwritten: external keep.txt still holds "new", and the
        // internal copy is left in place.
        assertEquals("new", new String(Files.readAllBytes(new File(external, "keep.txt").toPath())));
        assertTrue(new File(files, "keep.txt").exists());
        // Afterwards the screen shows the external path.
        assertEquals(external.getPath(), ((TextView) activity.findViewById(R.id.data_location_text)).getText().toString());
    }
}
