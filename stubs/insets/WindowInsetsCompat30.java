// Stand-in for the API 30 insets controller compat: goes through the window's insets controller.
package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import compat.KeyboardController;

public class WindowInsetsCompat30 extends WindowInsetsHelper {
    public final WindowInsetsController controller;
    public final KeyboardController keyboard;
    public Window window;

    public WindowInsetsCompat30(WindowInsetsController controller, KeyboardController keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public void showIme() {
        keyboard.show();
        controller.show(WindowInsets.Type.ime());
    }

    @Override
    public void hideIme() {
        controller.hide(WindowInsets.Type.ime());
        keyboard.hide();
    }
}
