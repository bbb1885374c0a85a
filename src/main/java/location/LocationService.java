/*
 * Works once per start. onStartCommand reads the receiver from the intent and runs the lookup on a
 * new thread, because the geocoder call can block, then stops the service with that start's id.
 * The service refuses binding and asks not to be restarted if killed. Only cached fixes are read
 * and no new location request is made, so a device without a recent fix gets code 1.
 */
package location;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import java.util.List;

/**
 * Finds the current place: the last known GPS or network location, with its address when the
 * geocoder knows one (else "latitude,longitude"), sent to the ResultReceiver of the start intent as
 * code 0 (or 1 when no location is known).
 */
public class LocationService extends Service {
    public static final String RECEIVER = "example.locationkit.services.RECEIVER";
    public static final String RESULT_DATA_KEY = "example.locationkit.services.RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = "example.locationkit.services.LOCATION_DATA_EXTRA";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        new Thread(() -> {
            deliver(receiver);
            // stopSelf(startId) stops the service only when no later start has come in, so
            // overlapping requests each finish their own lookup.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void deliver(ResultReceiver receiver) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                // A GPS fix wins; the network provider's fix is used only when GPS has none.
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        Bundle result = new Bundle();
        if (location == null) {
            result.putString(RESULT_DATA_KEY, "");
            receiver.send(1, result);
            return;
        }
        // The coordinates are the fallback text, e.g. latitude 12.5 and longitude -3.25 give
        // "12.5,-3.25" when the geocoder returns nothing or fails.
        String text = location.getLatitude() + "," + location.getLongitude();
        try {
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                text = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result.putString(RESULT_DATA_KEY, text);
        result.putParcelable(LOCATION_DATA_EXTRA, location);
        receiver.send(0, result);
    }
}
