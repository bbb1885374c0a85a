// Stand-in for the pre-API 26 insets controller compat: goes through the input method manager.
package insets;

import android.view.Window;

import compat.KeyboardController;

public class WindowInsetsLegacy extends WindowInsetsCompat26 {
    public WindowInsetsLegacy(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
