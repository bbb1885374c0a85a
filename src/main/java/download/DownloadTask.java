/*
 * Runs one of two jobs, picked by mode. Modes 0 and 1 stream url into path over HttpURLConnection,
 * and mode 2 applies one percent to the dialog's ProgressBar. Each constructor fills only the
 * fields its own mode reads. A download reports a start, then each new percent below 100, then 100
 * once.
 */
package download;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import miveren.hlibs.android.dialog.DialogDownloadAPK;

import prefs.DownloadPrefs;

import progress.ProgressCallback;

import selection.SelectionListener;

/**
 * Modes 0 and 1 fetch url into the file at path on the calling thread, reporting
 * (percent, total size, size known) to the progress listener and running onFailed when the fetch
 * fails. Mode 2 shows one such report on the download dialog and, at 100, installs the file.
 */
public final class DownloadTask implements Runnable {
    public final int mode;
    private String url;
    private String path;
    private DownloadPrefs client;
    private SelectionListener progress;
    private Runnable onFailed;
    private DialogDownloadAPK activity;
    private Boolean determinate;
    private ProgressBar progressBar;
    private Integer percent;
    private File file;

    public DownloadTask(String url, String path, DownloadPrefs client, SelectionListener progress, Runnable onFailed, int mode) {
        this.url = url;
        this.path = path;
        this.client = client;
        this.progress = progress;
        this.onFailed = onFailed;
        this.mode = mode;
    }

    public DownloadTask(DialogDownloadAPK activity, Boolean determinate, ProgressBar progressBar, Integer percent, File file, int mode) {
        this.activity = activity;
        this.determinate = determinate;
        this.progressBar = progressBar;
        this.percent = percent;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            showProgress();
        } else {
            download();
        }
    }

    private void download() {
        File out = new File(path);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (client != null) {
                for (Map.Entry<String, String> header : client.headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = conn.getResponseCode();
            // Codes 200 through 300 pass. Any other code is thrown, so the catch block deletes the
            // file and runs onFailed.
            if (code < 200 || code > 300) {
                throw new IOException("HTTP " + code);
            }
            long total = conn.getContentLengthLong();
            // A missing length (-1) or a zero length counts as unknown, and then every percent
            // inside the loop is 0.
            boolean known = total > 0;
            progress.onBind(0, known ? total : 0L, known);
            File parent = out.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            int last = 0;
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // The flag is checked before each write. On stop, the partial file is closed
                    // and deleted, and the method returns with neither a final report nor
                    // onFailed.
                    if (DownloadState.isStopped(progress instanceof ProgressCallback)) {
                        os.close();
                        out.delete();
                        return;
                    }
                    os.write(buffer, 0, n);
                    done += n;
                    // Example: 8192 bytes done of 40960 gives 8192*100/40960 = 20. The product is
                    // a long, so large files don't overflow.
                    int pct = known ? (int) (done * 100 / total) : 0;
                    // Only changed percents below 100 are reported; 100 is left for the final
                    // call.
                    if (pct != last && pct < 100) {
                        last = pct;
                        progress.onBind(pct, total, true);
                    }
                }
            }
            // Here the second value is the byte count written, not the header length.
            progress.onBind(100, done, known);
        } catch (Exception e) {
            out.delete();
            onFailed.run();
        }
    }

    private void showProgress() {
        // In determinate mode, the first 0 turns indeterminate off and every value sets the bar.
        // Otherwise only a 0 switches the bar to indeterminate, and later values change nothing.
        if (determinate) {
            if (percent == 0) {
                progressBar.setIndeterminate(false);
            }
            progressBar.setProgress(percent);
        } else if (percent == 0) {
            progressBar.setIndeterminate(true);
        }
        // At 100, with the file present, the installer is asked to open the APK through a file
        // Uri, and the dialog finishes.
        if (percent == 100 && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
