/*
 * Carries the folder path, the hidden-files choice and the result listener for one listing.
 * listFiles queues a background task that wraps this object in an ActionDispatcher of kind 19 and
 * invokes it, so the dispatcher reads these fields off the UI thread.
 */
package dialogs;

import app.thread.HostActivity;
import app.ui.dispatch.ActionDispatcher;
import functions.ResultListener;
import helpers.Executors;

// Lists a folder off the UI thread (ActionDispatcher kind 19); the items reach the callback on the UI thread.
public final class FileLister {
    public final HostActivity activity;
    public final String path;
    public final boolean showHidden;
    public final ResultListener callback;

    public FileLister(HostActivity activity, String path, boolean showHidden, ResultListener callback) {
        this.activity = activity;
        this.path = path;
        this.showHidden = showHidden;
        this.callback = callback;
    }

    public void listFiles() {
        Executors.runInBackground(() -> new ActionDispatcher(19, this).invoke());
    }
}
