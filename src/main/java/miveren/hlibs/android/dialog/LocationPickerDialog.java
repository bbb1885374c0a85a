/*
 * Saved-locations picker. It lists entries from the "custom_locations" store in a RecyclerView
 * with swipe-to-remove. It switches the GPS button between its two modes depending on location
 * provider state. The first refreshLocations call builds the adapter and attaches a K touch
 * helper; later calls only reload the adapter's items from the store.
 */
package miveren.hlibs.android.dialog;

import Q1.G_2;
import Q1.H_2;
import Q1.I_2;
import Q1.J;
import Q1.K;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h.T_2;
import h.n_2;

import locations.SavedLocationsCallback;

import ui.dialogs.LocationClickListener;

import ui.recycler.ItemAdapter;
import ui.recycler.ItemRemoveListener;
import ui.recycler.SwipeActionDecoration;

import java.util.ArrayList;

import app.messages.menu.MultiActionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import prompts.KeywordDialog;
import org.fossify.messages.R;

public class LocationPickerDialog extends n_2 {
    public static final int defaultValue;
    public Button gpsButton;
    public boolean isInitialized;
    public ProgressDialog progress;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS button is rechecked after every result. Only request code 295 reloads the list.
        updateGpsButton();
        if (requestCode == 295) {
            refreshLocations();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutContent(R.layout.location_picker);
        setTitle(getString(R.string.saved_locations));
        this.gpsButton = (Button) findViewById(R.id.gps_button);
        this.recyclerView = (RecyclerView) findViewById(R.id.locations_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        findViewById(R.id.add_location_button).setOnClickListener(new LocationClickListener(this, 2));
        updateGpsButton();
        refreshLocations();
    }

    /**
     * Routing through setLayoutContent gives every layout a full-width, wrap-content-height
     * window.
     */
    @Override
    public final void setContentView(int i) {
        setLayoutContent(i);
    }

    public final void refreshLocations() {
        ArrayList<Object> items = new ArrayList<>();
        KeywordDialog dialog = new KeywordDialog((Context) this);
        // The store is read again on every call, so changes written elsewhere show up on the next
        // refresh.
        JSONObject b = dialog.getJson("custom_locations");
        if (this.adapter == null) {
            // An empty store with no adapter returns before one is created, so a later call will
            // try to build it again.
            if (b.length() <= 0) {
                return;
            }
            // Each entry is stored under its name. For example, an entry named "Home" becomes its
            // object with "label" set to "Home". Entries that fail to parse are skipped.
            for (int i = 0; i < b.names().length(); i++) {
                try {
                    String key = b.names().get(i).toString();
                    JSONObject jSONObject = b.getJSONObject(key);
                    jSONObject.put("label", key);
                    items.add(jSONObject);
                } catch (JSONException e) {
                }
            }
            // The callback gets the same JSONObject and store that the list was built from.
            this.adapter = new ItemAdapter(this, items, new MultiActionHandler(7, this), new SavedLocationsCallback(b, dialog));
            RecyclerView view = this.recyclerView;
            view.setAdapter(this.adapter);
            K touchHelper = new K(new SwipeActionDecoration(this.adapter.context, new ItemRemoveListener(this.adapter), new ItemRemoveListener(this.adapter)));

            // attach the swipe helper to the list, detaching it from any previous one first
            RecyclerView attached = touchHelper.r;
            // This branch runs only when the helper is not already attached to this list.
            if (attached != view) {
                G_2 touchListener = touchHelper.A;
                // Detaching from a previous list removes the helper as a decoration, as a touch
                // listener and as a child listener. It also cancels pending animations and clears
                // the drag, velocity and gesture state.
                if (attached != null) {
                    attached.Z(touchHelper);
                    RecyclerView previous = touchHelper.r;
                    previous.B.remove(touchListener);
                    if (previous.C == touchListener) {
                        previous.C = null;
                    }
                    ArrayList childListeners = touchHelper.r.N;
                    if (childListeners != null) {
                        childListeners.remove(touchHelper);
                    }
                    ArrayList animations = touchHelper.p;
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        H_2 animation = (H_2) animations.get(0);
                        animation.g.cancel();
                        touchHelper.m.getClass();
                        J.a(animation.e);
                    }
                    animations.clear();
                    touchHelper.w = null;
                    // An x value of -1 marks that no pointer is active.
                    touchHelper.x = -1;
                    VelocityTracker tracker = touchHelper.t;
                    if (tracker != null) {
                        tracker.recycle();
                        touchHelper.t = null;
                    }
                    I_2 gestureListener = touchHelper.z;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        touchHelper.z = null;
                    }
                    if (touchHelper.y != null) {
                        touchHelper.y = null;
                    }
                }
                touchHelper.r = view;
                Resources resources = view.getResources();
                // Swipe escape velocities are read from dimension resources, and touch slop from
                // the list's ViewConfiguration.
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.g(touchHelper);
                touchHelper.r.B.add(touchListener);
                RecyclerView current = touchHelper.r;
                // The child-listener list is created on demand before the helper is added to it.
                if (current.N == null) {
                    current.N = new ArrayList<>();
                }
                current.N.add(touchHelper);
                // The gesture listener must exist before the T_2 detector that wraps it.
                touchHelper.z = new I_2(touchHelper);
                touchHelper.y = new T_2(touchHelper.r.getContext(), touchHelper.z);
            }
            return;
        }
        // Later refreshes reuse the adapter: items are cleared, refilled from the store, then d()
        // is called. An empty store leaves an empty list, and the loop is skipped because length()
        // is 0.
        this.adapter.items.clear();
        for (int i = 0; i < b.length(); i++) {
            try {
                String key = b.names().get(i).toString();
                JSONObject jSONObject = b.getJSONObject(key);
                jSONObject.put("label", key);
                this.adapter.items.add(jSONObject);
            } catch (JSONException e) {
            }
        }
        this.adapter.d();
    }

    public final void updateGpsButton() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as enabled. That shows "current location"
        // with listener mode 1; otherwise the button shows "turn on location" with mode 0.
        if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
            this.gpsButton.setText(R.string.current_location);
            this.gpsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_location_on);
            this.gpsButton.setOnClickListener(new LocationClickListener(this, 1));
            return;
        }
        this.gpsButton.setText(R.string.turn_on_location);
        this.gpsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_location_off);
        this.gpsButton.setOnClickListener(new LocationClickListener(this, 0));
    }

    public final void setLayoutContent(int i) {
        super.setContentView(i);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
    }
}
