/*
 * Shows a dialog with one text field, prefilled with the conversation's current title, for
 * renaming it. The field is wrapped in a KeywordDialogBinding so that DialogActionListener can
 * read it. After the dialog is shown, that listener, not the dialog, handles the positive button.
 */
package conversations;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.messages.R;

import appcompat.DialogHolder;
import databinding.KeywordDialogBinding;
import entities.ConversationHolder;
import listeners.ResultListener;
import ui.dialogs.DialogActionListener;

// Renames a conversation; a non-empty name goes to resultListener (DialogActionListener default mode).
public final class ConversationMenuDialog {
    public final Activity activity;
    public final ConversationHolder conversation;
    public final ResultListener resultListener;
    public final DialogHolder dialog;

    public ConversationMenuDialog(Activity activity, ConversationHolder conversation, ResultListener resultListener) {
        this.activity = activity;
        this.conversation = conversation;
        this.resultListener = resultListener;
        LinearLayout root = new LinearLayout(activity);
        TextInputEditText input = new TextInputEditText(activity);
        input.setId(R.id.rename_conv_edit_text);
        input.setText(conversation.title);
        root.addView(input);
        // There is no radio group here, so the binding carries only the root and the text field.
        KeywordDialogBinding binding = new KeywordDialogBinding(root, input, null);
        dialog = new DialogHolder(activity);
        dialog.setTitle(R.string.rename_conversation_title);
        dialog.setView(root);
        // Both buttons get null listeners for now; the positive one gets its real listener below.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
        // The listener is set only after show(), once the button can be fetched. It receives this
        // object, which holds resultListener, and the dialog itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(binding, this, dialog, 5));
    }
}
