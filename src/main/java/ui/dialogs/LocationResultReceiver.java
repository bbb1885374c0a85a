/*
 * Receives the LocationService result and routes it by mode to its owner activity. Mode 0 fills
 * the address and coordinate fields of an AddCustomLocationDialog unless isEditing is set. Any
 * other mode dismisses the LocationPickerDialog's progress and opens AddCustomLocationDialog for
 * request 295, with the address in _add and the coordinates in _geo. Each branch clears its flag
 * afterward, so a result arriving while the flag is set is skipped and the next one is applied.
 */
package ui.dialogs;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.EditText;

import appcompat.AppCompatBaseActivity;

import miveren.hlibs.android.dialog.AddCustomLocationDialog;
import miveren.hlibs.android.dialog.LocationPickerDialog;
import org.fossify.messages.R;

public final class LocationResultReceiver extends ResultReceiver {
    /**
     * owner is cast to AddCustomLocationDialog in mode 0 and to LocationPickerDialog otherwise.
     */
    public final AppCompatBaseActivity owner;
    public final int mode;

    public LocationResultReceiver(AppCompatBaseActivity activity, Handler handler, int mode) {
        // Results are delivered through this handler; LocationClickListener passes a Handler
        // created where the click runs.
        super(handler);
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        switch (this.mode) {
            case 0: {
                AddCustomLocationDialog dialog = (AddCustomLocationDialog) this.owner;
                // While isEditing is set the fields are left untouched, and clearing it afterward
                // limits the skip to this one result.
                if (!dialog.isEditing) {
                    String address = resultData.getString("example.locationkit.services.RESULT_DATA_KEY");
                    // The current place fills the address and, when known, the coordinates.
                    ((EditText) dialog.findViewById(R.id.location_info)).setText(address);
                    Location location = resultData.getParcelable("example.locationkit.services.LOCATION_DATA_EXTRA");
                    if (location != null) {
                        ((EditText) dialog.findViewById(R.id.locationLat)).setText(String.valueOf(location.getLatitude()));
                        ((EditText) dialog.findViewById(R.id.locationLng)).setText(String.valueOf(location.getLongitude()));
                    }
                }
                dialog.isEditing = false;
                break;
            }
            default: {
                LocationPickerDialog dialog = (LocationPickerDialog) this.owner;
                if (!dialog.isInitialized) {
                    String address = resultData.getString("example.locationkit.services.RESULT_DATA_KEY");
                    dialog.progress.dismiss();
                    // The current place opens the custom location dialog, prefilled, to be saved.
                    Intent intent = new Intent(dialog, AddCustomLocationDialog.class);
                    intent.putExtra("_add", address);
                    Location location = resultData.getParcelable("example.locationkit.services.LOCATION_DATA_EXTRA");
                    if (location != null) {
                        // Example: latitude 48.85 and longitude 2.35 give the _geo extra
                        // 48.85,2.35.
                        intent.putExtra("_geo", location.getLatitude() + "," + location.getLongitude());
                    }
                    dialog.startActivityForResult(intent, 295);
                }
                dialog.isInitialized = false;
            }
        }
    }
}
