/*
 * One click handler shared by several screens. It picks its action from kind and casts activity to
 * the screen that kind belongs to. The download kinds set a shared DownloadState flag before
 * finishing the screen.
 */
package ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import download.DownloadState;

import location.LocationService;

import miveren.hlibs.android.activity.SettingActivity;
import miveren.hlibs.android.dialog.AddCustomLocationDialog;

/**
 * The update, storage and location screens' own buttons, chosen by kind: 4 closes an update screen
 * and stops its download, 5 changes the data location, 6 fills a custom location with the current
 * place, 7 leaves the database failure notice for the data location screen, 8 closes the download
 * dialog and stops its download.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ScreenClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 4 to 7 falls to default, so 8 and unknown kinds alike set
        // DownloadState.value and finish.
        switch (kind) {
            case 4:
                // The flag is set first, so it already holds when the screen closes.
                DownloadState.stopped = true;
                activity.finish();
                break;
            case 5:
                ((SettingActivity) activity).changeLocation(view);
                break;
            case 6: {
                AddCustomLocationDialog dialog = (AddCustomLocationDialog) activity;
                // Cleared before the service starts; the receiver fills the fields when it is clear.
                dialog.isEditing = false;
                Intent intent = new Intent(dialog, LocationService.class);
                // new Handler() binds to the calling thread's looper, which for a click is the UI
                // thread, so the receiver's results arrive there.
                intent.putExtra(LocationService.RECEIVER, new LocationResultReceiver(dialog, new Handler(), 0));
                dialog.startService(intent);
                break;
            }
            case 7:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                // Finishing after the start leaves the settings screen in place of this one.
                activity.finish();
                break;
            default:
                DownloadState.value = Boolean.TRUE;
                activity.finish();
                break;
        }
    }
}
