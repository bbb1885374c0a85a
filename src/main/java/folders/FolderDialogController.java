/*
 * Builds a create-folder dialog around one text field, shows it, and wires OK to a
 * DialogActionListener in mode 1 that gets the row binding, this controller and the dialog. When a
 * path is accepted, onFolderSelected hands it to the callback and then closes the dialog. Cancel
 * is added with no listener of its own.
 */
package folders;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.thread.HostActivity;
import appcompat.DialogHolder;
import databinding.RowBinding;
import functions.ResultListener;
import ui.dialogs.DialogActionListener;

// Create-folder dialog: OK runs DialogActionListener mode 1's checks and hands the new path to the callback.
public final class FolderDialogController {
    public final HostActivity activity;
    public final String currentPath;
    public final ResultListener callback;
    public final DialogHolder dialog;

    public FolderDialogController(HostActivity activity, String currentPath, ResultListener callback) {
        this.activity = activity;
        this.currentPath = currentPath;
        this.callback = callback;
        LinearLayout root = new LinearLayout(activity);
        TextInputEditText name = new TextInputEditText(activity);
        // The id lets code that looks up folder_name inside the root find this field.
        name.setId(org.fossify.messages.R.id.folder_name);
        root.addView(name);
        // Only the root and the name field go into the binding; its other slots are null and 0.
        RowBinding binding = new RowBinding(root, null, name, null, null, null, 0);
        dialog = new DialogHolder(activity);
        dialog.setTitle(org.fossify.messages.R.string.create_new_folder);
        dialog.setView(root);
        // Added with no listener at first; the real one is attached further down.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
        // Set after show, so that a refused name keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(binding, this, dialog, 1));
    }

    /**
     * The callback gets the path before the dialog is dismissed.
     */
    public void onFolderSelected(DialogHolder dialogHolder, String path) {
        callback.onResult(path);
        dialogHolder.dismiss();
    }
}
