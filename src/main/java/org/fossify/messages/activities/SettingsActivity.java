/*
 * Settings screen. Each row opens another screen or the system document picker. The picker's
 * result comes back in onActivityResult under one of three request codes. Import hands the chosen
 * Uri to MessageImporter and shows a toast for its result. Both exports open an output stream and
 * write on a background thread. A settings export dumps every stored preference through
 * BackgroundTask kind 5. A message export writes SMS and MMS as chosen by the "export_sms" and
 * "export_mms" preferences, both on when unset.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.OutputStream;

import app.tasks.BackgroundTask;
import app.thread.HostActivity;
import app.ui.dispatch.ActionDispatcher;
import background.BackgroundTasks;
import config.SettingsStore;
import entities.ImportResult;
import extensions.AppExtensions;
import imports.MessageImporter;
import keywords.KeywordDialog;
import mms.MessageStore;
import util.ContactUtils;

import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.messages.R;

/** The settings screen: colours, blocked numbers and keywords, export and import of messages, export of settings. */
public class SettingsActivity extends HostActivity {
    private static final int EXPORT_MESSAGES = 1;
    private static final int IMPORT_MESSAGES = 2;
    private static final int EXPORT_SETTINGS = 3;
    // The toast of each ImportResult, in its order.
    private static final int[] IMPORT_TOASTS = {R.string.importing_failed, R.string.importing_successful,
            R.string.importing_some_entries_failed, R.string.no_new_entries_for_importing};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settings_customize_colors).setOnClickListener(v ->
                startActivity(new Intent(this, CustomizationActivity.class)));
        findViewById(R.id.settings_manage_blocked_keywords).setOnClickListener(v ->
                startActivity(new Intent(this, ManageBlockedKeywordsActivity.class)));
        findViewById(R.id.settings_manage_blocked_numbers).setOnClickListener(v ->
                startActivity(new Intent(this, ManageBlockedNumbersActivity.class)));
        // The dialog asks for a file name, and ".json" is added to it: "backup" becomes
        // "backup.json".
        findViewById(R.id.settings_export_messages).setOnClickListener(v -> new KeywordDialog(this, "messages",
                name -> pickFile(Intent.ACTION_CREATE_DOCUMENT, "application/json", name + ".json", EXPORT_MESSAGES)));
        findViewById(R.id.settings_import_messages).setOnClickListener(v ->
                pickFile(Intent.ACTION_OPEN_DOCUMENT, "*/*", null, IMPORT_MESSAGES));
        findViewById(R.id.settings_export_settings).setOnClickListener(v ->
                pickFile(Intent.ACTION_CREATE_DOCUMENT, "text/plain", "settings.txt", EXPORT_SETTINGS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any kind that ActionDispatcher does not list refreshes this screen.
        new ActionDispatcher(27, this).invoke();
    }

    // The system's document picker: a file to read, or where to write one of the given name.
    private void pickFile(String action, String type, String name, int requestCode) {
        Intent intent = new Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        // Only the create actions pass a file name; opening a file passes null and sets no title.
        if (name != null) {
            intent.putExtra(Intent.EXTRA_TITLE, name);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, empty results and request codes above 3 end here.
        if (resultCode != RESULT_OK || data == null || requestCode > EXPORT_SETTINGS) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == IMPORT_MESSAGES) {
            new MessageImporter(this).importMessages(uri, result ->
                    ContactUtils.showToast(IMPORT_TOASTS[((ImportResult) result).ordinal()], 0, this));
            return;
        }
        // Read on the UI thread before the background work starts.
        SettingsStore config = AppExtensions.getConfig(this);
        BackgroundTasks.run(() -> {
            // try-with-resources closes the stream whether the export succeeds or throws.
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                if (requestCode == EXPORT_SETTINGS) {
                    new BackgroundTask(out, this, config.prefs.getAll(), 5).runTask();
                } else {
                    new MessageStore(this).exportMessages(out, config.prefs.getBoolean("export_sms", true),
                            config.prefs.getBoolean("export_mms", true));
                    // The success toast follows only the message export; a settings export reports
                    // nothing here.
                    ContactUtils.showToast(R.string.exporting_successful, 0, this);
                }
            } catch (Exception e) {
                // Any exception, including a failure to open the stream, ends in one error toast.
                ContactUtils.showErrorToast(this, e);
            }
        });
    }
}
