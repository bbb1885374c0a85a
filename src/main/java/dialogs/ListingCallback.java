/*
 * Forwards a listing result to the lister's own callback. It posts the call through the lister's
 * activity, so that callback always runs on the UI thread.
 */
package dialogs;

import functions.ResultListener;

// Hands a listing to its lister's callback on the UI thread.
public final class ListingCallback implements ResultListener {
    public final FileLister lister;
    public final int kind;

    public ListingCallback(FileLister lister, int kind) {
        this.lister = lister;
        this.kind = kind;
    }

    @Override
    public void onResult(Object items) {
        lister.activity.runOnUiThread(() -> lister.callback.onResult(items));
    }
}
