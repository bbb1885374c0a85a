package mms;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.android.mms.transaction.TransactionService;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Set;

import org.fossify.messages.R;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.tasks.BackgroundTask;
import mms.settings.MmsConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsAreExportedAsKeyValueLines() {
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
        settings.put("export_sms", true);
        settings.put("font_size", 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new BackgroundTask(out, activity, settings, 5).runTask();
        assertEquals("export_sms=true\nfont_size=2\n", out.toString().replace(System.lineSeparator(), "\n"));
        assertEquals(activity.getString(R.string.settings_exported_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsScreenRefreshesTheKeywordCountOnResume() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        PreferenceManager.getDefaultSharedPreferences(screen.get()).edit().putStringSet("blocked_keywords", Set.of("a", "b")).apply();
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
        MmsOptionsHolder.options = null;
        MmsConfig config = new MmsConfig(service);
        assertEquals(" http://mmsc.example/ ", config.mmscUrl);
        assertEquals("10.0.0.1", config.proxy);
        assertEquals(8080, config.port);
        assertEquals("Agent/1", util.ListUtils.userAgent);

        prefs.edit().putString("mms_proxy", "").commit();
        assertEquals(8080, new MmsConfig(service).port);
        MmsOptionsHolder.options = null;
        assertEquals(-1, new MmsConfig(service).port);
    }
}
