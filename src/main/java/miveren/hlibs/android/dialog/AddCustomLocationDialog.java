/*
 * Form for adding or editing a custom location. It fills the latitude, longitude, info and label
 * fields from optional intent extras. It attaches a click handler to the current-place button and
 * a save handler that is told whether an edit is in progress.
 */
package miveren.hlibs.android.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.SaveLocationListener;
import ui.dialogs.BaseDialogActivity;
import org.fossify.messages.R;

public class AddCustomLocationDialog extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;
    public View addButton;
    public boolean isEditing;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_custom_location);

        this.addButton = findViewById(R.id.current_place_button);
        Intent getData = getIntent();
        String editLocation = null;
        // Without an intent, all fields keep their layout defaults and the form is treated as a
        // new entry.
        if (getData != null) {
            String savedLocation = getData.getStringExtra("_geo");
            String savedLocationAlt = getData.getStringExtra("_add");
            String customName = getData.getStringExtra("_name");
            editLocation = getData.getStringExtra("_edit");
            if (savedLocation != null && savedLocation.contains(",")) {
                // For example, "12.5,34.1" puts 12.5 into the latitude field and 34.1 into the
                // longitude field. A value with no comma is ignored.
                String[] latLng = savedLocation.split(",");
                ((EditText) findViewById(R.id.locationLat)).setText(latLng[0]);
                ((EditText) findViewById(R.id.locationLng)).setText(latLng[1]);
            }
            if (savedLocationAlt != null) {
                ((EditText) findViewById(R.id.location_info)).setText(savedLocationAlt);
            }
            if (customName != null) {
                ((EditText) findViewById(R.id.labelInput)).setText(customName);
            }
        }
        this.addButton.setOnClickListener(new ScreenClickListener(6, this));
        // Editing is true whenever the "_edit" extra exists, whatever its value.
        boolean editing = editLocation != null;
        findViewById(R.id.save_location_button).setOnClickListener(new SaveLocationListener(this, editing));
    }
}
