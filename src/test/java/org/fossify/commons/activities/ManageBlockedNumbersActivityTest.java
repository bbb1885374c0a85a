/*
 * Opens the blocked numbers screen on numbers inserted into TelephonyTestProvider's blocked table,
 * and optionally with the SMS role held so the app counts as default. The screen's composed output
 * is read from activity.composer.emitted, a flat list whose fixed positions hold texts and click
 * handlers. The test invokes those handlers directly instead of touching views. The add path goes
 * through a real AlertDialog whose EditText is filled in and confirmed.
 */
package org.fossify.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.role.RoleManager;
import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import kotlin.jvm.functions.Function0;

/** The blocked numbers screen lists the system's blocked numbers and acts on them. */
@RunWith(RobolectricTestRunner.class)
public class ManageBlockedNumbersActivityTest {
    /** The screen on these blocked numbers; isDefaultApp makes this the default SMS app first. */
    public static ManageBlockedNumbersActivity open(boolean isDefaultApp, String... numbers) {
        // Rows are inserted before the activity is built, so its first load already sees them.
        TelephonyTestProvider provider = TelephonyTestProvider.install();
        for (String number : numbers) {
            provider.db.execSQL("INSERT INTO blocked (original_number) VALUES (?)", new Object[]{number});
        }
        if (isDefaultApp) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        }
        return Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
    }

    @Test
    public void copiesUnblocksTheSelectionAndAddsANumber() {
        ManageBlockedNumbersActivity activity = open(true, "111", "222");
        // The same list is read again after each action, and by then it holds the screen's updated
        // output.
        List<Object> shown = activity.composer.emitted;
        // The blocking options have no change here, so no label stands under the title without its switch.
        assertEquals(Arrays.asList("Blocked numbers", "111", "222"), Arrays.asList(activity.getTitle(), shown.get(6), shown.get(11)));
        ((Function0<Object>) shown.get(9)).invoke();
        // The handler at index 9 copied the first number to the clipboard.
        assertEquals("111", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        ((y.D_2) ((b0.n_2) shown.get(10)).elements.get(1)).onLongClick.invoke();
        // After the long click, index 0 holds the selection count "1 / 2".
        assertEquals("1 / 2", shown.get(0));
        ((Function0<Object>) shown.get(3)).invoke();
        // The handler at index 3 unblocked the selection, so only 111 is left and the list shrinks
        // to 10 entries.
        assertEquals(Arrays.asList("111", 10), Arrays.asList(shown.get(6), shown.size()));
        ((Function0<Object>) shown.get(1)).invoke();
        // Index 1 opened the add dialog, whose view is the EditText. Confirming and then idling
        // the looper lets 333 reach the list as the second row.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("333");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("111", "333"), Arrays.asList(shown.get(6), shown.get(11)));
    }

    @Test
    public void anotherDefaultAppShowsItsNoticeInsteadOfTheList() {
        ManageBlockedNumbersActivity activity = open(false, "111");
        // Without the SMS role, the notice text is emitted and the number never is.
        assertTrue(activity.composer.emitted.contains(activity.getString(R.string.not_default_app_notice)));
        assertFalse(activity.composer.emitted.contains("111"));
    }
}
