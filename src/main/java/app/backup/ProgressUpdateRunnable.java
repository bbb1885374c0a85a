/*
 * Applies one download progress report to the update screen and, at 100 percent, moves the
 * downloaded APK into place and schedules its install. It receives the progress bar, a size label,
 * the activity and the report values at construction. The install itself is posted to the main
 * looper as an InstallApkRunnable.
 */
package app.backup;

import app.drawing.StringUtils;

import prefs.DownloadPrefs;
import paths.PathBuilder;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import miveren.hlibs.android.activity.GetUpdateActivity;

import java.io.File;

public final class ProgressUpdateRunnable implements Runnable {

    public final String get;
    /**
     * send, apply and delete are unboxed or dereferenced in run, so none of them may be null.
     */
    public final Integer send;
    public final ProgressBar failure;
    public final Boolean apply;
    public final AppCompatTextView submitAll;
    public final Long delete;
    public final GetUpdateActivity validate;

    public ProgressUpdateRunnable(ProgressBar progressBar, AppCompatTextView className, GetUpdateActivity GetUpdateActivity, Boolean determinate,
                                  Integer progress, Long size, String path) {
        this.validate = GetUpdateActivity;
        this.apply = determinate;
        this.send = progress;
        this.failure = progressBar;
        this.delete = size;
        this.submitAll = className;
        this.get = path;
    }

    @Override
    public final void run() {
        // A progress of 0 is where the bar switches mode. Determinate reports clear indeterminate
        // and set the value; other reports turn indeterminate on and set no value.
        if (apply) {
            if (send == 0) {
                failure.setIndeterminate(false);
            }
            failure.setProgress(send);
        } else {
            if (send == 0) {
                failure.setIndeterminate(true);
            }
        }
        // A size of 0 leaves the label's text as it was.
        if (!delete.equals(0L)) {
            String infoToString = com.bumptech.glide.c_2.S(delete);
            submitAll.setText(infoToString);
        }
        if (send == 100) {
            File downloadedFile = new File(get);
            if (downloadedFile.exists()) {
                int storageType = DownloadPrefs.getStorageType(validate);
                File newTarget;
                // Storage type 0 targets download.apk in the download directory. Any other type
                // uses the custom directory, or the app's files directory when none is set.
                // Example: a custom directory of /data/x/ becomes /data/x/download, /data/x gets
                // the slash added, and then .apk is added by PathBuilder.
                if (storageType == 0) {
                    newTarget = new File(StringUtils.joinPath(DownloadPrefs.getDownloadDir(validate), "/download.apk"));
                    // A failed move (another volume, say) is logged, and the download is
                    // installed from where it is.
                    if (!downloadedFile.renameTo(newTarget)) {
                        Log.w(validate.getPackageName(), "Move failed!");
                        newTarget = downloadedFile;
                    }

                    InstallApkRunnable installTask = new InstallApkRunnable(validate, newTarget, 1);
                    (new Handler(Looper.getMainLooper())).post(installTask);
                } else {
                    String customDir = DownloadPrefs.getCustomDir(validate);
                    String dir = "".equals(customDir) ? validate.getFilesDir().getPath() : customDir;
                    String basePath = dir.endsWith("/") ? dir.concat("download") : dir.concat("/download");

                    newTarget = new File(PathBuilder.buildPath(new StringBuilder(), basePath, ".apk"));
                    if (!downloadedFile.renameTo(newTarget)) {
                        Log.w(validate.getPackageName(), "Move failed!");
                        newTarget = downloadedFile;
                    }

                    InstallApkRunnable installTask = new InstallApkRunnable(validate, newTarget, 2);
                    (new Handler(Looper.getMainLooper())).post(installTask);
                }
            }
        }
    }
}
