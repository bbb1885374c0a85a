/*
 * Update prompt screen. It reads a download link and a server version code from the intent extras
 * and wires up close, skip and retry buttons. It sets RESULT_OK before any button is pressed.
 * installApk starts the package installer on a file and then finishes the activity.
 */
package miveren.hlibs.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import ui.dialogs.ScreenClickListener;

import app.backup.ClickDispatcher;

import ui.dialogs.BaseDialogActivity;

import java.io.File;
import org.fossify.messages.R;

@Deprecated
public class GetUpdateActivity extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_screen);

        // getExtras() must be non-null here. A missing version extra reads as 0.
        final String doawnLinkUpdate = getIntent().getExtras().getString("DEF_EXTRA_UPDATE");
        final int versionCodeServer = getIntent().getExtras().getInt("DEF_EXTRA_VERSION");

        setTitle(getString(R.string.update_title));
        setResult(RESULT_OK, new Intent());
        findViewById(R.id.close_button).setOnClickListener(new ScreenClickListener(4, this));
        // A version code of 0 hides the skip button. Any other value is handed to the skip click
        // handler.
        if (versionCodeServer == 0) {
            findViewById(R.id.skip_button).setVisibility(View.GONE);
        } else {
            findViewById(R.id.skip_button).setOnClickListener(new ClickDispatcher(versionCodeServer, 0, this));
        }
        findViewById(R.id.retry_button).setOnClickListener(new app.clicks.ClickDispatcher(this, 1, doawnLinkUpdate));
    }

    public final void installApk(File file) {
        Uri path = Uri.fromFile(file);
        Intent intent;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        intent = new Intent("android.intent.action.VIEW", path);
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // setFlags replaces all earlier flags, so the read-permission grant has to be added after
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setDataAndType sets the same URI again and adds the package-archive MIME type.
        intent.setDataAndType(path, "application/vnd.android.package-archive");
        startActivity(intent);
        finish();
    }
}
