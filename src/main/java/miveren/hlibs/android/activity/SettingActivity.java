/*
 * Data-location settings screen. It shows two switches reflecting the current storage mode and
 * opens DataLocationPicker for a new location. When the picker returns a different directory, it
 * starts a background DataMigrator thread while a progress dialog is shown.
 */
package miveren.hlibs.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import ui.dialogs.ScreenClickListener;

import prefs.DownloadPrefs;

import app.backup.CheckedChangeDispatcher;
import app.backup.DataMigrator;

import ui.dialogs.BaseDialogActivity;
import ui.dialogs.ExtendedBaseActivity;
import miveren.hlibs.android.dialog.DataLocationPicker;

import logging.ErrorLogger;

import prompts.KeywordDialog;
import org.fossify.messages.R;

@Deprecated
public class SettingActivity extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;
    public SwitchCompat primarySwitch;
    public SwitchCompat secondarySwitch;
    public ProgressDialog progress;

    static {
        DEFAULT_INDEX = 0;
    }

    public void changeLocation(View view) {
        // Request code 109 must match the check in onActivityResult.
        startActivityForResult(new Intent(this, DataLocationPicker.class), 109);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        String oldDir;
        String newDir;
        int oldIsExternal;
        int isExternal;

        // resultCode is not checked. Any return with code 109 and non-null data is handled.
        if (requestCode == 109 && data != null) {
            oldDir = data.getStringExtra("_data_pre");
            newDir = data.getStringExtra("_data");
            oldIsExternal = data.getIntExtra("_data_pre_index", 0);
            isExternal = data.getIntExtra("_data_index", 0);
            // Choosing the same directory ends here, so no progress dialog appears and no thread
            // starts.
            if (oldDir.equals(newDir)) {
                return;
            }

            // The dialog is stored in progress and is not cancelable. The migration runs on a new
            // thread that receives both directories and their index values.
            progress = ProgressDialog.show(this, "Moving data", "Please wait", true);
            (new Thread(new DataMigrator(this, oldIsExternal, oldDir, isExternal, newDir))).start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_location_screen);

        setTitle(getString(R.string.data_location));
        findViewById(R.id.change_location_button).setOnClickListener(new ScreenClickListener(5, this));
        primarySwitch = (SwitchCompat) findViewById(R.id.internal_switch);
        secondarySwitch = (SwitchCompat) findViewById(R.id.external_switch);
        int location = ErrorLogger.currentMode(this);
        // Mode 2 checks the primary switch and disables the secondary one. Mode 3 does the
        // reverse. Any other mode leaves both switches at their layout defaults.
        if (location == 2) {
            primarySwitch.setChecked(true);
            secondarySwitch.setEnabled(false);
        }
        if (location == 3) {
            primarySwitch.setEnabled(false);
            secondarySwitch.setChecked(true);
        }

        // Listeners are attached after the setChecked calls, so the initial state does not fire
        // them.
        primarySwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
        secondarySwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        // userConfigs is a static field, so it is loaded from the "user_configs" store only once
        // per process.
        if (DownloadPrefs.userConfigs == null) {
            DownloadPrefs.userConfigs = new KeywordDialog((Context) this).getJson("user_configs");
        }
        ((AppCompatTextView) findViewById(R.id.data_location_text)).setText(DownloadPrefs.getDataLocation(this));
    }
}
