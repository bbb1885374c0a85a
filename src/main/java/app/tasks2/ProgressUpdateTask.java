/*
 * Applies one download progress report to the views and, once progress reaches 100, moves the
 * finished file and queues its installation. Each instance carries a snapshot of progress and
 * total size together with the views and updater it touches. The target directory comes from
 * DownloadPrefs: storage type 0 uses the primary directory, and any other type uses the custom
 * directory, falling back to the app files directory. The install is handed to BackgroundExecutor
 * as an UpdateFileTask.
 */
package app.tasks2;

import app.drawing.StringUtils;

import executor.BackgroundExecutor;

import com.bumptech.glide.FileSizeFormatter;

import common.Utils;

import prefs.DownloadPrefs;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import miveren.hlibs.android.update.GetUpdate;

import java.io.File;

public final class ProgressUpdateTask implements Runnable {

    /**
     * False means the total length is unknown. Progress 0 then switches the bar to indeterminate,
     * and later values are not shown on it.
     */
    public final boolean determinate;
    public final int progress;
    public final ProgressBar progressBar;
    public final long totalSize;
    public final AppCompatTextView sizeText;
    public final String filePath;
    public final GetUpdate updater;

    public ProgressUpdateTask(int progress, long totalSize, ProgressBar progressBar, AppCompatTextView sizeText, GetUpdate updater, String filePath, boolean determinate) {
        this.determinate = determinate;
        this.progress = progress;
        this.progressBar = progressBar;
        this.totalSize = totalSize;
        this.sizeText = sizeText;
        this.filePath = filePath;
        this.updater = updater;
    }


    @Override
    public final void run() {
        int i = GetUpdate.STATE;

        ProgressBar progressBar = this.progressBar;
        Utils.checkNotNullParameter(progressBar, "$progressBar");
        TextView sizeText = this.sizeText;
        Utils.checkNotNullParameter(sizeText, "$txtSize");
        String filepath = this.filePath;
        Utils.checkNotNullParameter(filepath, "$filepath");
        GetUpdate updater = this.updater;
        Utils.checkNotNullParameter(updater, "this$0");

        // A determinate report at 0 clears indeterminate mode before the progress is set, so a bar
        // left spinning by an earlier unknown-length report becomes a normal bar.
        if (determinate) {
            if (progress == 0) {
                progressBar.setIndeterminate(false);
            }
            progressBar.setProgress(progress);
        } else if (progress == 0) {
            progressBar.setIndeterminate(true);
        }

        // A total of 0 leaves the size text unchanged.
        if (totalSize != 0) {
            sizeText.setText(FileSizeFormatter.formatSize(totalSize));
        }
        // Only the report at 100 finishes the download. If the file is missing then, nothing is
        // moved or installed.
        if (progress == 100) {
            File file = new File(filepath);
            if (file.exists()) {
                if (DownloadPrefs.getStorageType(updater) == 0) {
                    String primaryDir = DownloadPrefs.getPrimaryDir(updater);
                    File parent = new File(StringUtils.joinPath(primaryDir, "/download.apk"));
                    // If the rename fails, installation still goes ahead from the original path.
                    if (!file.renameTo(parent)) {
                        Log.w(updater.getPackageName(), "Move failed!");
                        parent = file;
                    }
                    BackgroundExecutor.execute(new UpdateFileTask(updater, parent, 1));
                } else {
                    String customDir = DownloadPrefs.getCustomDir(updater);
                    // An empty custom directory falls back to the app's files directory.
                    String filesDirPath = "".equals(customDir) ? updater.getFilesDir().getPath() : customDir;
                    // Adds the slash only when needed, so both "/data/files" and "/data/files/"
                    // give "/data/files/download" before ".apk" is joined on.
                    File parent = new File(StringUtils.joinPath(filesDirPath.endsWith("/") ? filesDirPath.concat("download") : filesDirPath.concat("/download"), ".apk"));
                    if (!file.renameTo(parent)) {
                        Log.w(updater.getPackageName(), "Move failed!");
                        parent = file;
                    }
                    // Mode 2 marks the custom-directory path and mode 1 the primary one.
                    BackgroundExecutor.execute(new UpdateFileTask(updater, parent, 2));
                }
            }
        }
    }
}
