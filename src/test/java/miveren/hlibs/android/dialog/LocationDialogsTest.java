/*
 * Tests the custom location dialogs against the real saved store. The add dialog writes an entry
 * under "custom_locations" keyed by its label, and the picker lists, returns and deletes those
 * entries. Entries are read back through KeywordDialog each time, so the assertions see what was
 * persisted and not what the screen holds. The current-place paths need LocationManager's
 * simulated fix plus a LocationService built by hand from the intent the dialog queued.
 * TestServer.await then pumps the main looper until the asynchronous answer lands. The picker
 * opens the add dialog with request code 295 and reloads its list when that request returns.
 */
package miveren.hlibs.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import location.LocationService;

import miveren.hlibs.android.update.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import prompts.KeywordDialog;
import org.fossify.messages.R;

/** Saved locations and adding or editing a custom location. */
@RunWith(RobolectricTestRunner.class)
public class LocationDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh add dialog with the given extras copied onto its launch intent. An empty
     * Intent gives a dialog with no preset fields.
     */
    private AddCustomLocationDialog add(Intent extras) {
        Intent intent = new Intent(app, AddCustomLocationDialog.class).putExtras(extras);
        return Robolectric.buildActivity(AddCustomLocationDialog.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the whole "custom_locations" object from storage on every call, so each call reflects
     * the latest save.
     */
    private JSONObject saved() {
        return new KeywordDialog((Context) app).getJsonObject("custom_locations");
    }

    @Test
    public void addStoresPlaceUnderLabelAndRefusesTakenLabel() throws Exception {
        // "_geo" is split at the comma into the two fields, so "10.5,20.25" gives latitude 10.5
        // and longitude 20.25.
        AddCustomLocationDialog dialog = add(new Intent().putExtra("_geo", "10.5,20.25")
                .putExtra("_add", "1 Main St").putExtra("_name", "Home"));
        assertEquals("10.5", text(dialog, R.id.locationLat));
        assertEquals("20.25", text(dialog, R.id.locationLng));
        dialog.findViewById(R.id.save_location_button).performClick();
        // The entry is keyed by the label and keeps latitude and longitude as the strings from the
        // fields.
        JSONObject home = saved().getJSONObject("Home");
        assertEquals("1 Main St", home.getString("address"));
        assertEquals("20.25", home.getString("longitude"));
        assertEquals("10.5", home.getString("latitude"));
        assertTrue(dialog.isFinishing());
        // A plain add sets a result without "_data"; only an edit returns it.
        assertNull(shadowOf(dialog).getResultIntent().getStringExtra("_data"));

        // The same label without "_edit" is refused. The error goes on the label field, the dialog
        // stays open and the stored address is unchanged.
        AddCustomLocationDialog again = add(new Intent().putExtra("_name", "Home").putExtra("_add", "elsewhere"));
        again.findViewById(R.id.save_location_button).performClick();
        assertEquals("Label: Home existed!", ((EditText) again.findViewById(R.id.labelInput)).getError().toString());
        assertFalse(again.isFinishing());
        assertEquals("1 Main St", saved().getJSONObject("Home").getString("address"));

        // With "_edit" naming the same label, the save overwrites the entry instead of refusing
        // it. It then returns the saved entry as JSON in "_data", label included.
        AddCustomLocationDialog edit = add(new Intent().putExtra("_name", "Home").putExtra("_add", "2 Side St").putExtra("_edit", "Home"));
        edit.findViewById(R.id.save_location_button).performClick();
        JSONObject returned = new JSONObject(shadowOf(edit).getResultIntent().getStringExtra("_data"));
        assertEquals("Home", returned.getString("label"));
        assertEquals("2 Side St", saved().getJSONObject("Home").getString("address"));
    }

    @Test
    public void currentPlaceButtonFillsFields() throws Exception {
        Location here = new Location("gps");
        here.setLatitude(5);
        here.setLongitude(6);
        // The fix is placed on the shadow LocationManager first, so the service started below has
        // a location to report.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AddCustomLocationDialog dialog = add(new Intent());
        dialog.findViewById(R.id.current_place_button).performClick();
        // The button only queues a service start, which Robolectric does not run. The test
        // therefore builds LocationService from that intent and delivers one start command.
        Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The answer arrives asynchronously, so the test waits for the longitude field to fill.
        // location_info then holds "lat,lng" as "5.0,6.0".
        TestServer.await(() -> text(dialog, R.id.locationLng).length() > 0);
        assertEquals("5.0,6.0", text(dialog, R.id.location_info));
        assertEquals("6.0", text(dialog, R.id.locationLng));
    }

    /**
     * Seeds Home and then Work into the store before the picker is created, so the list built on
     * create already shows both. The tap test relies on Work being the second row.
     */
    private LocationPickerDialog picker() throws Exception {
        KeywordDialog store = new KeywordDialog((Context) app);
        JSONObject places = store.getJsonObject("custom_locations");
        places.put("Home", new JSONObject().put("address", "1 Main St").put("longitude", "2").put("latitude", "1"));
        places.put("Work", new JSONObject().put("address", "9 Mill Rd").put("longitude", "4").put("latitude", "3"));
        store.saveJsonObject(places);
        return Robolectric.buildActivity(LocationPickerDialog.class).setup().get();
    }

    @Test
    public void tapReturnsPlace() throws Exception {
        LocationPickerDialog dialog = picker();
        ViewGroup list = dialog.findViewById(R.id.locations_list);
        assertEquals(2, list.getChildCount());
        View work = list.getChildAt(1);
        assertEquals("Work", ((TextView) work.findViewById(R.id.place_label)).getText().toString());
        work.performClick();
        // The tapped row's place comes back as four separate string extras rather than as one JSON
        // value.
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals("9 Mill Rd", result.getStringExtra("address"));
        assertEquals("Work", result.getStringExtra("label"));
        assertEquals("4", result.getStringExtra("longitude"));
        assertEquals("3", result.getStringExtra("latitude"));
    }

    /**
     * Sends one synthetic touch at (x, y), with down time and event time both set to now and no
     * meta state.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void swipeLeftDeletesAndSaves() throws Exception {
        LocationPickerDialog dialog = picker();
        ViewGroup list = dialog.findViewById(R.id.locations_list);
        // One swipe removes Home from the view, from the stored object and from the adapter's
        // items together.
        swipe(list);
        assertEquals(1, list.getChildCount());
        assertEquals(1, saved().length());
        assertEquals(1, dialog.adapter.items.size());
        // The second swipe removes the last row. A cancelled return from the add request (295)
        // must not bring it back, so the list stays empty.
        swipe(list);
        dialog.onActivityResult(295, Activity.RESULT_CANCELED, null);
        assertEquals("the last one swiped away, back from add", 0, list.getChildCount());
    }

    private static void swipe(ViewGroup list) {
        // Idles the looper so the list is laid out and its children have real sizes before
        // coordinates are taken from them.
        shadowOf(Looper.getMainLooper()).idle();
        // The touch starts halfway down the first row, 5 px from the right edge. It moves 60 px
        // left, then on to 5 px from the left edge: a leftward swipe over almost the full width.
        float y = list.getChildAt(0).getHeight() / 2f;
        float right = list.getWidth() - 5;
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 60, y);
        touch(list, MotionEvent.ACTION_MOVE, 5, y);
        touch(list, MotionEvent.ACTION_UP, 5, y);
    }

    @Test
    public void gpsButtonOpensSettingsWhenOffAndAsksServiceWhenOn() throws Exception {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the button reads "Turn on location" and opens the system
        // location settings for a result.
        shadowOf(manager).setProviderEnabled("gps", false);
        shadowOf(manager).setProviderEnabled("network", false);
        LocationPickerDialog dialog = picker();
        Button gps = dialog.findViewById(R.id.gps_button);
        assertEquals("Turn on location", gps.getText().toString());
        gps.performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(dialog).getNextStartedActivityForResult().intent.getAction());

        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled("gps", true);
        Location here = new Location("gps");
        here.setLatitude(5);
        here.setLongitude(6);
        shadowOf(manager).simulateLocation(here);
        // Returning from settings makes the picker check the providers again and relabel the
        // button.
        dialog.onActivityResult(1, 0, null);
        assertEquals("Current location", gps.getText().toString());
        gps.performClick();
        // As in the add dialog, the queued service start is run by hand to deliver the simulated
        // fix.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        // The fix leads the picker to open the add dialog with request 295 and the place in
        // "_geo". The last wait checks that the progress dialog is dismissed after that handoff.
        TestServer.await(() -> shadowOf(dialog).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult add = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(295, add.requestCode);
        assertEquals("5.0,6.0", add.intent.getStringExtra("_geo"));
        TestServer.await(() -> !dialog.progress.isShowing());
    }

    @Test
    public void addButtonOpensAddDialogAndListRefreshesOnResult() throws Exception {
        LocationPickerDialog dialog = picker();
        dialog.findViewById(R.id.add_location_button).performClick();
        ShadowActivity.IntentForResult add = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(AddCustomLocationDialog.class.getName(), add.intent.getComponent().getClassName());
        KeywordDialog store = new KeywordDialog((Context) app);
        // Saves a third place directly, as the add dialog would, before the OK result arrives. The
        // picker reloads from storage, so the list grows to three.
        store.saveJsonObject(store.getJsonObject("custom_locations").put("Gym", new JSONObject()));
        shadowOf(dialog).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        ViewGroup list = dialog.findViewById(R.id.locations_list);
        assertEquals(3, list.getChildCount());
        // The swipe removes the first row, so Gym must still be saved, which shows the reloaded
        // rows line up with the stored entries.
        swipe(list);
        assertTrue(saved().has("Gym"));
    }
}
