package compat;

import android.app.Dialog;

/** The open date and time dialog of a scheduled message. */
public final class TimeDialog {
    public final Dialog dialog;

    public TimeDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
