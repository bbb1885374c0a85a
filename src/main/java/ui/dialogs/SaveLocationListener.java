/*
 * Saves the label, address and coordinates typed into an AddCustomLocationDialog under the label
 * key of the custom_locations JSON object kept by KeywordDialog, then finishes the dialog with
 * RESULT_OK. replaceExisting decides whether an existing label is an error or is overwritten. It
 * also decides whether the entry is returned, with its label, as JSON in the _data extra.
 */
package ui.dialogs;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import miveren.hlibs.android.dialog.AddCustomLocationDialog;

import org.json.JSONException;
import org.json.JSONObject;

import prompts.KeywordDialog;

import org.fossify.messages.R;

public final class SaveLocationListener implements View.OnClickListener {
    public final AddCustomLocationDialog dialog;
    public final boolean replaceExisting;

    public SaveLocationListener(AddCustomLocationDialog dialog, boolean replaceExisting) {
        this.dialog = dialog;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final void onClick(View view) {
        int i = AddCustomLocationDialog.DEFAULT_INDEX;
        KeywordDialog store = new KeywordDialog((Context) this.dialog);
        String label = ((EditText) this.dialog.findViewById(R.id.labelInput)).getText().toString();
        String address = ((EditText) this.dialog.findViewById(R.id.location_info)).getText().toString();
        String longitude = ((EditText) this.dialog.findViewById(R.id.locationLng)).getText().toString();
        String latitude = ((EditText) this.dialog.findViewById(R.id.locationLat)).getText().toString();
        
        JSONObject locationObj = new JSONObject();
        JSONObject customLocations = store.getJsonObject("custom_locations");

        // Example: with Home already stored and replaceExisting false, the label field shows an
        // error, and nothing is written or finished.
        if (customLocations.has(label) && !replaceExisting) {
            ((EditText) this.dialog.findViewById(R.id.labelInput)).setError("Label: " + label + " existed!");
            return;
        }

        // When replacing, the old entry is removed before the new one is put under the same label.
        if (customLocations.has(label)) {
            customLocations.remove(label);
        }

        try {
            // All three values are stored as the strings typed, so coordinates are not parsed or
            // checked as numbers.
            locationObj.put("address", address);
            locationObj.put("longitude", longitude);
            locationObj.put("latitude", latitude);
            customLocations.put(label, locationObj);
        } catch (JSONException ignored) {}

        store.saveJsonObject(customLocations);

        Intent resultIntent = new Intent();
        if (replaceExisting) {
            try {
                // The label is put into the entry only after saveJsonObject has run, for the JSON
                // returned in _data.
                locationObj.put("label", label);
            } catch (Exception ignored) {}
            resultIntent.putExtra("_data", locationObj.toString());
        }

        this.dialog.setResult(Activity.RESULT_OK, resultIntent);
        this.dialog.finish();
    }
}
