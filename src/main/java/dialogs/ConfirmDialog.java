/*
 * Builds an AlertDialog for a yes or no question and shows it at once. The positive button runs
 * the callback. The negative one has no listener, so it only closes the dialog, as either button
 * does after its click.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import org.fossify.messages.R;

/**
 * Asks a yes/no question; yes runs the callback. The message is the text given, or the string
 * messageId when the text is empty; button ids of 0 mean Yes and No.
 */
public final class ConfirmDialog {
    public final AlertDialog dialog;

    public ConfirmDialog(Activity activity, String message, int messageId, int positiveId, int negativeId,
            Runnable callback, int mask) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message.isEmpty() ? activity.getString(messageId) : message)
                .setPositiveButton(positiveId == 0 ? R.string.yes : positiveId, (d, which) -> callback.run())
                .setNegativeButton(negativeId == 0 ? R.string.no : negativeId, null)
                .show();
    }
}
