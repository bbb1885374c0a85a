package miveren.hlibs.android.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.SaveLocationListener;
import ui.dialogs.BaseDialogActivity;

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

        setContentView(2131492980);

        this.addButton = findViewById(2131296411);
        Intent getData = getIntent();
        String editLocation = null;
        if (getData != null) {
            String savedLocation = getData.getStringExtra("_geo");
            String savedLocationAlt = getData.getStringExtra("_add");
            String customName = getData.getStringExtra("_name");
            editLocation = getData.getStringExtra("_edit");
            if (savedLocation != null && savedLocation.contains(",")) {
                String[] latLng = savedLocation.split(",");
                ((EditText) findViewById(2131296770)).setText(latLng[0]);
                ((EditText) findViewById(2131296769)).setText(latLng[1]);
            }
            if (savedLocationAlt != null) {
                ((EditText) findViewById(2131296767)).setText(savedLocationAlt);
            }
            if (customName != null) {
                ((EditText) findViewById(2131296768)).setText(customName);
            }
        }
        this.addButton.setOnClickListener(new ScreenClickListener(6, this));
        boolean editing = editLocation != null;
        findViewById(2131296413).setOnClickListener(new SaveLocationListener(this, editing));
    }
}
