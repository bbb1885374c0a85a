// Stand-in for the API 26 insets controller compat: goes through the input method manager.
package insets;

import android.view.Window;

import compat.KeyboardController;

public class WindowInsetsCompat26 extends WindowInsetsHelper {
    public final Window window;
    public final KeyboardController keyboard;

    public WindowInsetsCompat26(Window window, KeyboardController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void showIme() {
        keyboard.show();
    }

    @Override
    public void hideIme() {
        keyboard.hide();
    }
}
