/*
 * Hosts a PreferenceScreenFragment subclass that inflates R.xml.platform_settings inside an
 * AppCompatBaseActivity. onNavigateToScreen swaps the screen held by preferenceManager. Home and
 * goBack first return to the root screen; only from the root do they end up finishing the host.
 * The fragment sees preference changes only while it is resumed.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import ui.AppCompatBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenFragmentTest {
    /**
     * Public and static so Robolectric can instantiate it.
     */
    public static class Host extends AppCompatBaseActivity {
    }

    public static class Settings extends PreferenceScreenFragment {
        final List<String> changed = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflated right after super.onCreate, since the test reads preferenceManager's screen
            // as soon as the fragment is added.
            setPreferencesFromResource(R.xml.platform_settings);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Records only the key, so the test can count exactly which changes reached the
            // fragment.
            changed.add(key);
        }
    }

    @Test
    public void nestedScreensAndBack() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        Settings settings = new Settings();
        host.fragmentController.add(settings, null);

        PreferenceScreen root = settings.preferenceManager.preferenceScreen;
        // The root screen's key is stored in its field t.
        assertEquals("settings_root", root.t);
        SharedPreferences prefs = settings.preferenceManager.getSharedPreferences();
        // The shared preferences already hold these values right after the fragment is added.
        assertEquals("Sent from my phone", prefs.getString("signature", null));
        assertEquals("chime", prefs.getString("notification_sound", null));

        // The second child of the root is a nested screen.
        PreferenceScreen notifications = (PreferenceScreen) root.children.get(1);
        settings.onNavigateToScreen(notifications);
        assertSame(notifications, settings.preferenceManager.preferenceScreen);
        // On a nested screen home returns to the root and reports false; on the root it reports
        // true.
        assertFalse(settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertSame(root, settings.preferenceManager.preferenceScreen);
        assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));

        // goBack follows the same order: the first call returns to the root and leaves the host
        // running, and the second finishes the host.
        settings.onNavigateToScreen(notifications);
        settings.goBack();
        assertSame(root, settings.preferenceManager.preferenceScreen);
        assertFalse(host.isFinishing());
        settings.goBack();
        assertTrue(host.isFinishing());
    }

    @Test
    public void listensToPreferencesOnlyWhileResumed() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Settings settings = new Settings();
        controller.get().fragmentController.add(settings, null);
        SharedPreferences prefs = settings.preferenceManager.getSharedPreferences();
        // commit writes synchronously, so the change arrives while the host is still resumed.
        prefs.edit().putString("signature", "Bye").commit();
        controller.pause();
        prefs.edit().putString("signature", "Later").commit();
        // Only the write made before the pause is recorded; the one after it never reaches the
        // fragment.
        assertEquals(List.of("signature"), settings.changed);
    }
}
