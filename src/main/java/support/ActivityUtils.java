/*
 * Opens this app's store listing and sends a refresh to every registered listener. Screens add
 * Runnables to refreshListeners, and notifyRefresh runs them in order on the caller's thread.
 */
package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

// Store page and the "messages changed" notice that open screens listen to.
public final class ActivityUtils {
    /**
     * Copy-on-write, so notifyRefresh loops over a snapshot: a listener may add or remove itself
     * during the loop without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<Runnable> refreshListeners = new CopyOnWriteArrayList<>();

    public static void openStorePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void notifyRefresh() {
        for (Runnable listener : refreshListeners) {
            listener.run();
        }
    }
}
