/*
 * Installs a downloaded APK through GetUpdate.installApk on whichever thread runs it;
 * ProgressUpdateTask queues it with mode 1 or 2 after moving the file.
 */
package app.tasks2;

import common.Utils;

import miveren.hlibs.android.update.GetUpdate;

import java.io.File;

public final class UpdateFileTask implements Runnable {

    public final int mode;
    public final GetUpdate updater;
    public final File file;

    public UpdateFileTask(GetUpdate updater, File file, int mode) {
        this.mode = mode;
        this.updater = updater;
        this.file = file;
    }

    @Override
    public final void run() {
        // Reading the static field makes sure GetUpdate is initialised first.
        int i = GetUpdate.STATE;
        File file = this.file;
        GetUpdate updater = this.updater;
        // Every mode performs the same install; mode only changes the label given to the null
        // checks for the updater and the file.
        switch (mode) {
            case 0:
                Utils.checkNotNullParameter(updater, "this$0");
                Utils.checkNotNullParameter(file, "$file");
                updater.installApk(file);
                break;
            case 1:
                Utils.checkNotNullParameter(updater, "this$0");
                Utils.checkNotNullParameter(file, "$newfile");
                updater.installApk(file);
                break;
            default:
                Utils.checkNotNullParameter(updater, "this$0");
                Utils.checkNotNullParameter(file, "$newfilex");
                updater.installApk(file);
                break;
        }
    }
}
