/*
 * Reads the whole file at the uri as one string, parses it as a JSON array and wraps each object
 * as an MmsPayload or an SmsPayload. Reading and parsing run on the calling thread; only the
 * writing goes to a background task, which gets the items, this importer and the callback. A read
 * or parse failure shows an error toast, reports IMPORT_FAIL and starts no task.
 */
package imports;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import app.tasks.BackgroundTask;
import app.thread.HostActivity;
import config.SettingsStore;
import entities.BackupItem;
import entities.ImportResult;
import entities.MmsPayload;
import entities.SmsPayload;
import functions.ResultListener;
import helpers.Executors;
import mms.MessageStore;
import util.ContactUtils;

// Imports a JSON array of messages ("backupType" sms or mms) into the system store (BackgroundTask kind 17).
public final class MessageImporter {
    public final Object host;
    public final Object settings;
    public final Object writer;
    /**
     * Public counters starting at 0; nothing in this class changes them.
     */
    public int importedCount;
    public int failedCount;

    public MessageImporter(HostActivity host) {
        this.host = host;
        this.settings = new SettingsStore(host);
        this.writer = new MessageStore(host);
    }

    public void importMessages(Uri uri, ResultListener callback) {
        HostActivity activity = (HostActivity) host;
        ArrayList<BackupItem> items = new ArrayList<>();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            // An empty file has no token and is read as an empty array, so a task still starts,
            // with zero items.
            JSONArray array = new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Any backupType other than mms, a missing one included, is read as SMS.
                items.add("mms".equals(item.optString("backupType")) ? new MmsPayload(item) : new SmsPayload(item));
            }
        } catch (Exception e) {
            ContactUtils.showErrorToast(activity, e);
            callback.onResult(ImportResult.IMPORT_FAIL);
            return;
        }
        Executors.runInBackground(new BackgroundTask(items, this, callback, 17));
    }
}
