/*
 * Shows or hides the soft keyboard for one view through the system InputMethodManager, which is
 * fetched again from the view's context on every call.
 */
package compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Opens or closes the soft keyboard for one view. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public void show() {
        // Focus comes first, because the input method serves the focused view and may ignore the
        // request otherwise.
        view.requestFocus();
        manager().showSoftInput(view, 0);
    }

    public void hide() {
        // The view's window token is null until the view is attached to a window.
        manager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
