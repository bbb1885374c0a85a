// Stand-in for a window's insets controller: a.s(visible) shows or hides the navigation bars.
package o1;

import android.view.Window;
import android.view.WindowInsets;

public final class W0_2 {
    public final Impl a;

    public W0_2(Window window) {
        this.a = new Impl(window);
    }

    public static final class Impl {
        private final Window window;

        Impl(Window window) {
            this.window = window;
        }

        /**
         * Uses the API 30 controller only, while the compat class also supports older levels.
         */
        public void s(boolean visible) {
            if (visible) {
                window.getInsetsController().show(WindowInsets.Type.navigationBars());
            } else {
                window.getInsetsController().hide(WindowInsets.Type.navigationBars());
            }
        }
    }
}
