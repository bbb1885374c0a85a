/*
 * Shows a dialog with one text field at once. On Yes the trimmed text is passed on; on No nothing
 * happens.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import listeners.ResultListener;

import org.fossify.messages.R;

/** Asks for a name, prefilled with the text given; a non-empty name goes to the listener. */
public final class ContactSaveDialog {
    public final Activity activity;
    public final AlertDialog dialog;

    public ContactSaveDialog(Activity activity, String initialText, boolean showKeyboard, ResultListener listener, int mask) {
        this.activity = activity;
        EditText input = new EditText(activity);
        input.setText(initialText);
        dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(R.string.yes, (d, which) -> {
                    // The text is trimmed first, so "  abc " is submitted as "abc", and a field of
                    // only spaces submits nothing, though the dialog still closes.
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty()) {
                        listener.submit(name);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
        if (showKeyboard) {
            // Only focus is requested; whether the soft keyboard appears is left to the system.
            input.requestFocus();
        }
    }
}
