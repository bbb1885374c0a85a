/*
 * Builds one button per folder in onCreate and does all its work in the click handler. The handler
 * reads the current location and index, stores the chosen folder through DownloadPrefs, and
 * finishes with RESULT_OK so the caller gets the extras.
 */
package miveren.hlibs.android.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

import prefs.DownloadPrefs;

import ui.dialogs.ExtendedBaseActivity;
import org.fossify.messages.R;

/**
 * The location chooser of SettingActivity: one button for the app's own storage (index 0) and one
 * for each external files folder (1, 2, ...). A tap makes that folder the data location and
 * returns the old and new folders and indexes as _data_pre, _data, _data_pre_index, _data_index.
 */
public class DataLocationPicker extends ExtendedBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.data_location));
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addChoice(list, 0, getFilesDir());
        // A volume that isn't available comes back as null and is skipped, but still uses up its
        // slot. Indexes follow array positions: with [dirA, null, dirB], dirA is 1 and dirB is 3.
        File[] external = getExternalFilesDirs(null);
        for (int i = 0; i < external.length; i++) {
            if (external[i] != null) {
                addChoice(list, i + 1, external[i]);
            }
        }
        setContentView(list);
    }

    private void addChoice(LinearLayout list, int index, File dir) {
        Button button = new Button(this);
        button.setText(dir.getPath());
        button.setOnClickListener(v -> {
            Intent result = new Intent();
            // The old values must be read before setDataLocation below, or _data_pre would already
            // hold the new folder.
            result.putExtra("_data_pre", DownloadPrefs.getDataLocation(this));
            result.putExtra("_data_pre_index", DownloadPrefs.getDataIndex(this));
            DownloadPrefs.setDataLocation(this, index, dir.getPath());
            result.putExtra("_data", dir.getPath());
            result.putExtra("_data_index", index);
            setResult(RESULT_OK, result);
            finish();
        });
        list.addView(button);
    }
}
