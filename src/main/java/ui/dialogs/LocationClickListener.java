/*
 * Handles three buttons of a LocationPickerDialog, chosen by mode. Mode 0 opens the system
 * location settings with request code 1, and any mode besides 0 and 1 opens
 * AddCustomLocationDialog with request code 295. Mode 1 looks up the current place: it shows an
 * indeterminate ProgressDialog, then starts LocationService with a mode 1 LocationResultReceiver
 * that delivers the answer back to the same dialog.
 */
package ui.dialogs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import miveren.hlibs.android.dialog.AddCustomLocationDialog;
import miveren.hlibs.android.dialog.LocationPickerDialog;

import location.LocationService;

import org.fossify.messages.R;

public final class LocationClickListener implements View.OnClickListener {
    public final int mode;
    public final LocationPickerDialog dialog;

    public LocationClickListener(LocationPickerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = LocationPickerDialog.defaultValue;
                this.dialog.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1);
                break;
            }
            case 1: {
                int i = LocationPickerDialog.defaultValue;
                ProgressDialog wrapperDialog = ProgressDialog.show(this.dialog,
                        this.dialog.getString(R.string.message_loading_dialogue_location_title),
                        this.dialog.getString(R.string.message_loading_dialogue_location_content),
                        true);
                wrapperDialog.show();
                // progress is stored so the receiver can dismiss it. isInitialized is cleared
                // because the receiver acts only while it is false.
                this.dialog.progress = wrapperDialog;
                this.dialog.isInitialized = false;
                // Mode 1 makes the receiver treat its owner as this LocationPickerDialog.
                LocationResultReceiver receiver = new LocationResultReceiver(this.dialog, new Handler(), 1);
                Intent intent = new Intent(this.dialog, LocationService.class);
                intent.putExtra("example.locationkit.services.RECEIVER", receiver);
                intent.putExtra("example.locationkit.services.LOCATION_DATA_EXTRA", (Parcelable) null);
                this.dialog.startService(intent);
                break;
            }
            default: {
                int i = LocationPickerDialog.defaultValue;
                this.dialog.startActivityForResult(new Intent(this.dialog, AddCustomLocationDialog.class), 295);
                break;
            }
        }
    }
}
