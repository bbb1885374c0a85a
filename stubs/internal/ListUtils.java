// Stand-in for the view binding library's lookup helper under its renamed name; the work is done by
// androidx.viewbinding.ViewBindings.
package internal;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
