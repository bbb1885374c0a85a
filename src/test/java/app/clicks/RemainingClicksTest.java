/*
 * Checks ClickDispatcher in mode 9, built with a ContactSaveDialog and a floating action button.
 * While "password_protection" is true in the default preferences, a click is held back and a
 * different dialog is shown instead. Once the flag is false, the button's own click listener runs,
 * exactly once.
 */
package app.clicks;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;

import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialogs.ContactSaveDialog;

@RunWith(RobolectricTestRunner.class)
public class RemainingClicksTest {
    private final ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();

    @Test
    public void protectedActionAsksForThePasswordFirst() {
        // The dialog starts with empty text and a callback that does nothing; the dispatcher
        // receives it only as an argument.
        ContactSaveDialog dialog = new ContactSaveDialog(activity, "", false, value -> { }, 0);
        MyFloatingActionButton fab = new MyFloatingActionButton(activity);
        ArrayList<View> clicked = new ArrayList<>();
        // Records every view passed to the button's listener, so the test can see whether the
        // click went through.
        fab.setOnClickListener(clicked::add);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("password_protection", true).apply();
        // activity.list serves only as the clicked view handed to the dispatcher.
        new ClickDispatcher(dialog, 9, fab).onClick(activity.list);
        assertTrue(clicked.isEmpty());
        // The latest dialog is a new one, not the contact dialog, and it is showing while the
        // button's listener has not run.
        assertTrue(ShadowDialog.getLatestDialog() != dialog.dialog && ShadowDialog.getLatestDialog().isShowing());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("password_protection", false).apply();
        // A new dispatcher is built after the flag is switched off, and this time the click
        // reaches the button.
        new ClickDispatcher(dialog, 9, fab).onClick(activity.list);
        assertEquals(1, clicked.size());
    }
}
