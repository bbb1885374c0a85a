// Stand-in for the system-bar controller of a window: sets the navigation bar's colour, and its
// insets controller (b) shows or hides the bars.
package n5;

import android.os.Build;
import android.view.Window;

public final class a_2 implements d_2 {
    public final Window window;
    public final o1.W0_2 b;
    public boolean darkIcons;

    public a_2(Window window) {
        this.window = window;
        this.b = new o1.W0_2(window);
    }

    // setNavigationBarColor: dark icons on a colour that can't take them get the transformed colour.
    public void a(long color, boolean darkIcons, boolean contrastEnforced, b_2 transform) {
        // darkIcons is only stored, and the icon appearance of the navigation bar itself is never
        // set.
        this.darkIcons = darkIcons;
        long shown = darkIcons && Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? transform.a(color) : color;
        window.setNavigationBarColor((int) (shown >>> 32));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(contrastEnforced);
        }
    }
}
