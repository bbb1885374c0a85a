/*
 * Bundles an activity and an int mode so the work can be posted as a Runnable; running it builds
 * an UpdateStatusRunnable from both and runs it at once on the calling thread.
 */
package installer;

import app.backup.UpdateStatusRunnable;

import miveren.hlibs.android.activity.GetUpdateActivity;

/** Run when GetUpdateActivity's download fails: shows the retry button and the failure. */
public final class CleanupTask implements Runnable {
    public final GetUpdateActivity activity;
    public final int mode;

    public CleanupTask(GetUpdateActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        new UpdateStatusRunnable(activity, mode).run();
    }
}
