package ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import appcompat.AppCompatBaseActivity;

import miveren.hlibs.android.dialog.AddCustomLocationDialog;
import miveren.hlibs.android.dialog.LocationPickerDialog;

/**
 * Mode 0 expects an AddCustomLocationDialog owner and any other mode a LocationPickerDialog. An
 * owner of the wrong type fails the cast.
 */
public final class LocationResultReceiver extends ResultReceiver {
    public final AppCompatBaseActivity owner;
    public final int mode;

    public LocationResultReceiver(AppCompatBaseActivity activity, Handler handler, int mode) {
        super(handler);
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        switch (this.mode) {
            case 0: {
                AddCustomLocationDialog dialog = (AddCustomLocationDialog) this.owner;
                if (!dialog.isEditing) {
                    resultData.getString("example.locationkit.services.RESULT_DATA_KEY");
                    throw null;
                }
                // The flag is reset once a result has been handled.
                dialog.isEditing = false;
                break;
            }
            default: {
                LocationPickerDialog dialog = (LocationPickerDialog) this.owner;
                if (!dialog.isInitialized) {
                    resultData.getString("example.locationkit.services.RESULT_DATA_KEY");
                    throw null;
                }
                // The flag is reset once a result has been handled.
                dialog.isInitialized = false;
            }
        }
    }
}
