/*
 * Pairs a dialog holder with a follow-up runnable. complete closes the dialog first and only then
 * runs the follow-up, so the follow-up always runs after the dismiss.
 */
package dialogs;

import appcompat.AlertDialogHolder;

// A dialog whose completion closes it and then runs its follow-up.
public final class DialogController {
    public final AlertDialogHolder dialog;
    public final Runnable callback;

    public DialogController(AlertDialogHolder dialog, Runnable callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static void complete(DialogController controller) {
        controller.dialog.dismiss();
        controller.callback.run();
    }
}
