/*
 * Holds only the activity that the address actions of a message use.
 */
package dialogs;

import android.app.Activity;

/** The address actions of a message: its click opens the address in a map app. */
public final class MapActions {
    public final Activity activity;

    public MapActions(Activity activity) {
        this.activity = activity;
    }
}
