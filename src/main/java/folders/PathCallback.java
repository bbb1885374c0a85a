/*
 * Waits for the answer to a storage-access request made while a new folder is created. Only an
 * answer equal to Boolean.TRUE creates the folder, with any missing parents, and reports it
 * through the controller, which also dismisses the dialog. Any other answer, null included, does
 * nothing and leaves the dialog open.
 */
package folders;

import java.io.File;

import appcompat.DialogHolder;
import functions.ResultListener;

// Answer of a storage-access request while creating a folder: once granted the folder is made and selected.
public final class PathCallback implements ResultListener {
    public final FolderDialogController controller;
    public final String path;
    public final DialogHolder dialog;
    public final int kind;

    public PathCallback(FolderDialogController controller, String path, DialogHolder dialog, int kind) {
        this.controller = controller;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Shorter form with kind fixed at 2; its argument order differs from the main constructor.
     */
    public PathCallback(DialogHolder dialog, String path, FolderDialogController controller) {
        this(controller, path, dialog, 2);
    }

    @Override
    public void onResult(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            new File(path).mkdirs();
            controller.onFolderSelected(dialog, path);
        }
    }
}
