// Stand-in for the support library's alert dialog: the platform AlertDialog.
package appcompat;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogHolder extends AlertDialog {
    public AlertDialogHolder(Context context) {
        super(context);
    }
}
