/*
 * Runs a bare PaddedActivity subclass under Robolectric to check how the home menu item and the
 * padding helpers behave. On home, each fragment added through fragmentController is asked first
 * while it is active. A fragment answering true lets the activity go on to finish; one answering
 * false ends the handling with false. A fragment in a paused activity is not asked, and the
 * activity finishes.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;

import fragments.PreferenceFragmentBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PaddedActivityTest {
    /**
     * Public and static so Robolectric can instantiate it as an activity.
     */
    public static class Screen extends PaddedActivity {
    }

    /**
     * Counts how often it is asked about a menu item and always gives the same fixed answer.
     */
    static final class Answering extends PreferenceFragmentBase {
        final boolean handles;
        int asked;

        Answering(boolean handles) {
            this.handles = handles;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            asked++;
            return handles;
        }
    }

    private static Screen start() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void homeGoesBackWhenNoFragmentDeclines() {
        Screen screen = start();
        Answering handling = new Answering(true);
        screen.fragmentController.add(handling, null);
        // android.R.id.home is the up button the activity handles.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, handling.asked);
        // The fragment was asked once and returned true, so the activity went on to finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void activeFragmentThatDeclinesStopsTheMenuHandling() {
        Screen screen = start();
        Answering declining = new Answering(false);
        screen.fragmentController.add(declining, null);
        // A declining active fragment makes the whole call return false, and the activity is not
        // finished.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertFalse(screen.isFinishing());

        // A paused fragment is not active and is not asked.
        Screen paused = Robolectric.buildActivity(Screen.class).setup().pause().get();
        Answering idle = new Answering(false);
        paused.fragmentController.add(idle, null);
        paused.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(0, idle.asked);
        assertTrue(paused.isFinishing());
    }

    @Test
    public void barPaddingReplacesTheOtherSides() {
        Screen screen = start();
        View view = new View(screen);
        view.setPadding(5, 5, 5, 5);
        // notificationPadding sets top padding and clears the left and bottom sides; the right
        // side is not checked.
        screen.notificationPadding(view);
        // No navigation bar is reported here, so only the 2 px remain on top.
        assertEquals(0, view.getPaddingLeft());
        assertEquals(2, view.getPaddingTop());
        assertEquals(0, view.getPaddingBottom());

        view.setPadding(5, 5, 5, 5);
        // navigationPadding clears the top and right sides; the left and bottom sides are not
        // checked.
        screen.navigationPadding(view);
        assertEquals(0, view.getPaddingTop());
        assertEquals(0, view.getPaddingRight());
    }
}
