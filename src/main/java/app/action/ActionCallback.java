/*
 * A Runnable that works on the SettingActivity passed as target; because run touches views, it has
 * to run on the UI thread.
 */
package app.action;

import androidx.appcompat.widget.AppCompatTextView;

import miveren.hlibs.android.activity.SettingActivity;

import prefs.DownloadPrefs;
import org.fossify.messages.R;

/** Case 19: the data move has ended; closes its progress and shows the new data location. */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // If target is not a SettingActivity, this cast throws ClassCastException.
        SettingActivity activity = (SettingActivity) target;
        // The progress is closed first, and the location text is then read anew through
        // DownloadPrefs on every run.
        activity.progress.dismiss();
        ((AppCompatTextView) activity.findViewById(R.id.data_location_text)).setText(DownloadPrefs.getDataLocation(activity));
    }
}
