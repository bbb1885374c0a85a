/*
 * Tests the settings screen and the MMS settings reader. The export writes default preferences as
 * key=value lines into a document picked through ACTION_CREATE_DOCUMENT, and the blocked-keyword
 * count is rebuilt on resume. MmsConfig takes its values from default preferences only after
 * MmsOptionsHolder.options is cleared; otherwise it keeps the values read earlier. The last test
 * shows this by emptying the proxy and seeing the port survive until the holder is reset.
 */
package mms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.android.mms.transaction.TransactionService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.fossify.messages.R;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mms.settings.MmsConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsScreenExportsSettingsAsKeyValueLinesAndOpensBlockedNumbers() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("export_sms", true).putInt("font_size", 2).apply();
        activity.findViewById(R.id.settings_export_settings).performClick();
        // The picker request is answered by hand with a file URI, so the export writes to a real
        // temp file.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        File file = File.createTempFile("settings", ".txt");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits the export out before the file and the toast are read.
        Waits.settle();
        assertTrue(Files.readAllLines(file.toPath()).containsAll(List.of("export_sms=true", "font_size=2")));
        assertEquals(activity.getString(R.string.settings_exported_successfully), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.settings_manage_blocked_numbers).performClick();
        assertEquals(ManageBlockedNumbersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsScreenRefreshesTheKeywordCountOnResume() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        PreferenceManager.getDefaultSharedPreferences(screen.get()).edit().putStringSet("blocked_keywords", Set.of("a", "b")).apply();
        // Pausing and resuming reruns the count with the two keywords saved after creation, giving
        // the two-keyword string.
        screen.pause().resume();
        TextView count = screen.get().findViewById(R.id.settings_blocked_keywords_count);
        assertEquals(screen.get().getString(R.string.msg_blocked_keywords_count, 2), count.getText().toString());
    }

    @Test
    public void mmsSettingsComeFromPreferencesOnceAndThePortOnlyWithAProxy() {
        TransactionService service = Robolectric.setupService(TransactionService.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
        prefs.edit().putString("mmsc_url", " http://mmsc.example/ ").putString("mms_proxy", "010.000.000.001")
                .putString("mms_port", "8080").putString("mms_agent", "Agent/1").commit();
        // Clearing the holder makes the next MmsConfig read preferences again.
        MmsOptionsHolder.options = null;
        MmsConfig config = new MmsConfig(service);
        assertEquals(" http://mmsc.example/ ", config.mmscUrl);
        assertEquals("10.0.0.1", config.proxy);
        assertEquals(8080, config.port);
        assertEquals("Agent/1", util.ListUtils.userAgent);

        prefs.edit().putString("mms_proxy", "").commit();
        // Without clearing, the kept options still carry port 8080 although the proxy was emptied.
        // After clearing, no proxy means port -1.
        assertEquals(8080, new MmsConfig(service).port);
        MmsOptionsHolder.options = null;
        assertEquals(-1, new MmsConfig(service).port);
    }
}
