/*
 * Asks the user to pick a document tree for a path and reports the answer to one pending callback.
 * requestAccess stores the callback and the path, then starts the system tree picker.
 * onActivityResult takes the callback back; on success it keeps a persistable read-write grant and
 * saves the tree URI under a key built from the path's tree. It then reports whether the result
 * was OK, and the three other request methods all forward to requestAccess.
 */
package app.thread;

import android.content.Intent;

// Base of the app's screens.
public class HostActivity extends base.BaseActivity implements base.ActivityContext {
    public static final int REQUEST_STORAGE_ACCESS = 1000;
    public functions.ResultListener pendingAccess;
    public String pendingPath;

    public void requestAccess(String path, functions.ResultListener callback) {
        // A second request before the first result arrives replaces the pending callback and path.
        pendingAccess = callback;
        pendingPath = path;
        try {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_STORAGE_ACCESS);
        } catch (Exception e) {
            // If the picker cannot start, the callback gets false at once and nothing is left
            // pending.
            pendingAccess = null;
            callback.onResult(Boolean.FALSE);
        }
    }

    public void requestSaf(String path, functions.ResultListener callback) {
        requestAccess(path, callback);
    }

    public void requestPermission(String path, functions.ResultListener callback) {
        requestAccess(path, callback);
    }

    public void handleSafDialog(String path, functions.ResultListener callback) {
        requestAccess(path, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STORAGE_ACCESS && pendingAccess != null) {
            functions.ResultListener callback = pendingAccess;
            // The field is cleared before calling back, so a new request made inside the callback
            // keeps its own pending state.
            pendingAccess = null;
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                getContentResolver().takePersistableUriPermission(data.getData(),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                String tree = storage.FileChecks.getTreePath(this, pendingPath);
                if (tree != null) {
                    // For example, a tree path of "primary" is stored under the key
                    // "tree_uri_primary"; when getTreePath returns null, nothing is stored.
                    new helpers.PreferenceHolder(this).prefs.edit().putString("tree_uri_" + tree, data.getData().toString()).apply();
                }
            }
            // The callback gets true for RESULT_OK even when no URI came back or nothing was
            // stored.
            callback.onResult(resultCode == RESULT_OK);
        }
    }
}
