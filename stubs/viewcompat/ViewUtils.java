// Stand-in for the compat view helper that moves focus onto a view.
package viewcompat;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void applyFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
