/* Stand-in for the support library's ViewCompat elevation calls (renamed). */
package viewcompat;

import android.view.View;

public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static void setZ(View view, float z) {
        view.setZ(z);
    }
}
