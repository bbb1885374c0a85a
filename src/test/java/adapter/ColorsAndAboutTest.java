package adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.LineColorPicker;
import org.fossify.messages.R;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import databinding.RecentColorsBinder;
import model.ListItem;

@RunWith(RobolectricTestRunner.class)
public class ColorsAndAboutTest {
    @Test
    public void rateButtonAsksFirstThenTheRatedAnswerOpensTheStoreFromThenOn() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.rateButton.performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.before_rate_prompt), shadowOf(first).getMessage().toString());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rated = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.rate_prompt), shadowOf(rated).getMessage().toString());
        assertNull(shadowOf(about).getNextStartedActivity());
        rated.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(about).getBoolean("was_app_rated", false));
        assertEquals("market://details?id=" + about.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());
        about.rateButton.performClick();
        assertSame(rated, ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void customizationIsSavedFromTheMenu() {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        activity.curPrimaryColor = 0xFF00AA00;
        shadowOf(activity).clickMenuItem(R.id.save);
        assertEquals(0xFF00AA00, PreferenceManager.getDefaultSharedPreferences(activity).getInt("primary_color", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recentColourShowsItsHexAndAListPickHandsOnItsValue() {
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        RecentColorsBinder recent = new RecentColorsBinder(new TextView(activity), new LinearLayout(activity));
        recent.setupRecentColors(List.of(0xFFFF8800));
        recent.holder.getChildAt(0).performClick();
        assertEquals("#FF8800", recent.label.getText().toString());

        ArrayList<Object> picked = new ArrayList<>();
        ArrayList<ListItem> items = new ArrayList<>(List.of(new ListItem(1, "Red", 0xFFFF0000), new ListItem(2, "Blue", 0xFF0000FF)));
        ColorListAdapter list = new ColorListAdapter(activity, items, 2, picked::add);
        assertEquals(2, list.selectedId);
        list.dialogHolder.findViewById(1).performClick();
        assertEquals(List.of(0xFFFF0000), picked);
        assertFalse(list.dialogHolder.isShowing());
    }

    @Test
    public void colourPickerIsSetUpOnceOnItsFirstLayout() {
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        LineColorPicker picker = new LineColorPicker(activity, null);
        picker.colors = new ArrayList<>(List.of(1, 2, 3));
        picker.colorCount = 3;
        picker.lastColorIndex = 1;
        picker.layout(0, 0, 1000, 20);
        picker.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(333, picker.unitWidth);
        assertEquals(3, picker.getChildCount());
        assertEquals(1f, picker.getChildAt(1).getScaleY(), 0f);
        picker.layout(0, 0, 600, 20);
        picker.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(333, picker.unitWidth);
    }
}
