/*
 * Relays download progress from a listener callback to the UI thread. onBind unpacks its three
 * untyped arguments and posts a runnable that updates the bar and the size text. The runnable type
 * depends on mode.
 */
package progress;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.backup.ProgressUpdateRunnable;
import app.tasks2.ProgressUpdateTask;

import miveren.hlibs.android.activity.GetUpdateActivity;
import miveren.hlibs.android.update.GetUpdate;

import selection.SelectionListener;

/**
 * Takes a download's (percent, total size, size known) reports and shows each on the update
 * screen's views on the UI thread: mode 1 on GetUpdateActivity, mode 2 on GetUpdate.
 */
public final class ProgressCallback implements SelectionListener {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final AppCompatTextView sizeText;
    public final String path;
    public final int mode;

    public ProgressCallback(Activity activity, ProgressBar progressBar, AppCompatTextView sizeText, String path, int mode) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public void onBind(Object percent, Object total, Object known) {
        // The arguments must be an Integer, a Long and a Boolean in that order; otherwise these
        // casts throw ClassCastException.
        Integer progress = (Integer) percent;
        Long size = (Long) total;
        Boolean determinate = (Boolean) known;
        // Any mode other than 1 takes the GetUpdate branch, and each branch casts activity, so the
        // activity must be of the matching type.
        if (mode == 1) {
            activity.runOnUiThread(new ProgressUpdateRunnable(progressBar, sizeText, (GetUpdateActivity) activity, determinate, progress, size, path));
        } else {
            activity.runOnUiThread(new ProgressUpdateTask(progress, size, progressBar, sizeText, (GetUpdate) activity, path, determinate));
        }
    }
}
