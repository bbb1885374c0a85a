/*
 * Runs GetUpdateActivity.installApk on the stored file when executed; the mode value picks a
 * branch, but each branch makes that same call, so every mode installs the file.
 */
package app.backup;

import miveren.hlibs.android.activity.GetUpdateActivity;

import java.io.File;

public final class InstallApkRunnable implements Runnable {
    public final File onMove;
    public final GetUpdateActivity setForegroundBitmap;
    public final int mode;

    public InstallApkRunnable(GetUpdateActivity activity, File stream, int onPlay) {
        this.mode = onPlay;
        this.setForegroundBitmap = activity;
        this.onMove = stream;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                setForegroundBitmap.installApk(onMove);
                break;
            case 1:
                setForegroundBitmap.installApk(onMove);
                break;
            default:
                setForegroundBitmap.installApk(onMove);
        }
    }
}
