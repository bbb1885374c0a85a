/*
 * Shows and hides the soft keyboard and reads trimmed text from fields, all through the screen's
 * InputMethodManager.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Keyboard and text field helpers of a screen. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a window token, and the decor view supplies one when
        // nothing has focus.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText input) {
        // Focus is taken first because showSoftInput is aimed at the focused view.
        input.requestFocus();
        manager(activity).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String getText(EditText input) {
        // Leading and trailing whitespace is dropped: "  Bob " gives "Bob", and an all-blank field
        // gives "".
        return input.getText().toString().trim();
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
