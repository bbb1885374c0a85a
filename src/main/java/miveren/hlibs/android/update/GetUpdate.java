/*
 * The same class works in two ways that share its fields. As a check, an instance made with a host
 * context builds the server address from the stored setting and sends the request on a background
 * thread. The response goes to a DownloadProgressListener that holds this object and the caller's
 * callback. getUpdateData returns null until apkUrl has been set. As a screen, the link from the
 * intent goes to the retry handler, and installApk hands the downloaded file to the package
 * installer and closes the screen.
 */
package miveren.hlibs.android.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import ui.dialogs.ScreenClickListener;

import java.io.File;

import app.http.HttpRequestTask;

import download.BooleanConsumer;

import executor.BackgroundExecutor;

import prefs.DownloadPrefs;

import ui.dialogs.BaseDialogActivity;
import ui.dialogs.DownloadProgressListener;
import org.fossify.messages.R;

/**
 * The update check and the update screen. As a check (built on the main screen's context) it asks
 * the update server (setting "update_server") for SERVER/PACKAGE.json and, when its build is newer,
 * keeps the version and the APK address SERVER/PACKAGE.apk. As a screen it downloads and installs
 * the APK given in DEF_EXTRA_UPDATE.
 */
public class GetUpdate extends BaseDialogActivity {
    public static final int STATE = 0;
    public static final int defaultValue = 0;
    public String serverUrl;
    public String newVersion;
    public String apkUrl;

    public GetUpdate() {
    }

    public GetUpdate(Context host) {
        // attachBaseContext lets an instance made with new, outside the activity lifecycle, use
        // the host's context, so getPackageName works in checkForUpdate.
        attachBaseContext(host);
    }

    /** What the update screen is opened with: the APK address. */
    public final String getUpdateData() {
        return apkUrl;
    }

    /** Asks the server in the background; a newer build hands (true, APK address) to callback. */
    public final void checkForUpdate(Context context, BooleanConsumer callback) {
        // The server is kept on the instance as well as being used for the address.
        serverUrl = DownloadPrefs.getUpdateServer(context);
        String address = serverUrl + "/" + getPackageName() + ".json";
        // The failure handler is empty, so when the request fails the callback is never called.
        BackgroundExecutor.execute(new HttpRequestTask(address, failure -> { }, new DownloadPrefs(),
                new DownloadProgressListener(context, this, callback), 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_screen);
        setTitle(getString(R.string.update_title));
        String link = getIntent().getStringExtra("DEF_EXTRA_UPDATE");
        findViewById(R.id.close_button).setOnClickListener(new ScreenClickListener(4, this));
        // Only close and retry stay on this screen; skip is hidden.
        findViewById(R.id.skip_button).setVisibility(View.GONE);
        findViewById(R.id.retry_button).setOnClickListener(new app.clicks.ClickDispatcher(this, 4, link));
    }

    public final void installApk(File file) {
        Uri path = Uri.fromFile(file);
        try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        // NEW_TASK with CLEAR_TASK starts the installer in a fresh task, and finish() then closes
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(path, "application/vnd.android.package-archive");
        startActivity(intent);
        finish();
    }
}
