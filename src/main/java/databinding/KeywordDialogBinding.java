/*
 * A plain holder for a dialog's root and its one input view; the rename dialog passes null for
 * radioGroup.
 */
package databinding;

import android.view.View;

// A one-field dialog: input of the rename dialog, radioGroup of a radio list dialog.
public final class KeywordDialogBinding {
    public final View root;
    public final View input;
    public final View radioGroup;

    public KeywordDialogBinding(View root, View input, View radioGroup) {
        this.root = root;
        this.input = input;
        this.radioGroup = radioGroup;
    }
}
