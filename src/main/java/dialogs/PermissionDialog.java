/*
 * Shows a yes/no dialog about blocking. Yes starts the system request for the SMS role through
 * RoleManager.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.role.RoleManager;

import org.fossify.messages.R;

/** Tells that blocking needs the app to be the default SMS app, and offers to ask for that role. */
public final class PermissionDialog {
    public final AlertDialog dialog;

    public PermissionDialog(Activity activity, Runnable callback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_allow_blocking)
                .setPositiveButton(R.string.yes, (d, which) -> {
                    RoleManager roleManager = activity.getSystemService(RoleManager.class);
                    activity.startActivity(roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS));
                })
                .setNegativeButton(R.string.no, null)
                .setOnDismissListener(d -> callback.run())
                .show();
    }
}
