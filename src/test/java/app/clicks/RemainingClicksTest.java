package app.clicks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Calendar;

import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import compat.TimeDialog;
import dialogs.ContactSaveDialog;
import dialogs.MapActions;
import schedule.TimePickerListener;

@RunWith(RobolectricTestRunner.class)
public class RemainingClicksTest {
    private final ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();

    @Test
    public void mapClickOpensTheAddressInAMapApp() {
        new ClickDispatcher(new MapActions(activity), 7, "1 Main St").onClick(activity.list);
        assertEquals("geo:1MainSt?q=1%20Main%20St&z=16", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void protectedActionAsksForThePasswordFirst() {
        ContactSaveDialog dialog = new ContactSaveDialog(activity, "", false, value -> { }, 0);
        MyFloatingActionButton fab = new MyFloatingActionButton(activity);
        ArrayList<View> clicked = new ArrayList<>();
        fab.setOnClickListener(clicked::add);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("password_protection", true).apply();
        new ClickDispatcher(dialog, 9, fab).onClick(activity.list);
        assertTrue(clicked.isEmpty());
        assertTrue(ShadowDialog.getLatestDialog() != dialog.dialog && ShadowDialog.getLatestDialog().isShowing());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("password_protection", false).apply();
        new ClickDispatcher(dialog, 9, fab).onClick(activity.list);
        assertEquals(1, clicked.size());
    }

    @Test
    public void timePickerSetsTheTimeAndOnlyAFutureTimeIsAccepted() {
        ArrayList<Object> chosen = new ArrayList<>();
        TimePickerListener listener = new TimePickerListener(System.currentTimeMillis() - 86_400_000L, chosen::add);
        new ClickDispatcher(listener, 22, new MaterialTimePicker(7, 45)).onClick(activity.list);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(listener.dateTime);
        assertEquals(7, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, time.get(Calendar.MINUTE));
        Dialog shown = new Dialog(activity);
        shown.show();
        new ClickDispatcher(listener, 23, new TimeDialog(shown)).onClick(activity.list);
        assertTrue(chosen.isEmpty() && shown.isShowing());
        listener.dateTime = System.currentTimeMillis() + 86_400_000L;
        new ClickDispatcher(listener, 23, new TimeDialog(shown)).onClick(activity.list);
        assertEquals(listener.dateTime, chosen.get(0));
        assertFalse(shown.isShowing());
    }
}
