/*
 * Robolectric tests of two shared screens: the about screen's rating flow, the customization
 * screen's colour controls, and the one-time setup of its line colour picker. Each test builds its
 * activity through the full lifecycle with setup(). It then drives the activity by clicks on the
 * real views and checks dialogs, started intents and saved preferences.
 */
package adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.LineColorPicker;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorsAndAboutTest {
    @Test
    public void rateButtonAsksFirstThenTheRatedAnswerOpensTheStoreFromThenOn() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.rateButton.performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.before_rate_prompt), shadowOf(first).getMessage().toString());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks post their work, so the main looper is idled before the next dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rated = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.rate_prompt), shadowOf(rated).getMessage().toString());
        // Agreeing to the first prompt alone must not open the store yet.
        assertNull(shadowOf(about).getNextStartedActivity());
        rated.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rated answer both records was_app_rated and starts the market intent.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(about).getBoolean("was_app_rated", false));
        assertEquals("market://details?id=" + about.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());
        about.rateButton.performClick();
        // Once the app is rated, no new dialog appears: the latest dialog is still the old one,
        // and the store opens directly.
        assertSame(rated, ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void eachControlOfTheCustomizationScreenSetsAColourThatSaveStores() {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        activity.recentColors.holder.getChildAt(2).performClick();
        // The recent colour at child 2 is shown as its hex, and the same value is later stored as
        // text_color.
        assertEquals("#1976D2", activity.recentColors.label.getText().toString());
        activity.backgroundColorButton.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(6).performClick();
        // Picking an entry from the background colour list closes that dialog.
        assertFalse(list.isShowing());
        activity.primaryColorPicker.getChildAt(3).performClick();
        shadowOf(activity).clickMenuItem(R.id.save);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(0xFF1976D2, prefs.getInt("text_color", 0));
        assertEquals(0xFF000000, prefs.getInt("background_color", 0));
        assertEquals(0xFFD32F2F, prefs.getInt("primary_color", 0));
        // Save writes all three colours and then finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colourPickerIsSetUpOnceOnItsFirstLayout() {
        LineColorPicker picker = Robolectric.buildActivity(CustomizationActivity.class).setup().get().primaryColorPicker;
        // Seven equal slots span the picker's measured width.
        int unitWidth = picker.getWidth() / 7;
        assertTrue(unitWidth > 0);
        assertEquals(unitWidth, picker.unitWidth);
        assertEquals(7, picker.getChildCount());
        assertEquals(1f, picker.getChildAt(2).getScaleY(), 0f);
        // A later layout at 70 px would give 10 px slots. An unchanged unitWidth and child count
        // show that the first layout's setup is not redone.
        picker.layout(0, 0, 70, 20);
        picker.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(unitWidth, picker.unitWidth);
        assertEquals(7, picker.getChildCount());
    }
}
