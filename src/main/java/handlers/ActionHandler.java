/*
 * Applies an accepted name by kind: 12 works on the UI thread directly, and every other kind takes
 * the rename path and casts target to ConversationDetailsActivity. The rename runs as a background
 * task, and its result is applied back on the UI thread.
 */
package handlers;

import android.widget.TextView;

import background.BackgroundTasks;
import databinding.ItemBinding;
import dialogs.ContactSaveHandler;
import entities.ConversationHolder;
import extensions.AppExtensions;
import listeners.ResultListener;

import org.fossify.messages.activities.ConversationDetailsActivity;

/**
 * Takes a dialog's accepted name: 12 puts it in the row's text and saves the row's card as a contact under it, 21 renames the conversation of
 * the details screen and shows the new name in the view.
 */
public final class ActionHandler implements ResultListener {
    public final Object view;
    public final int kind;
    public final Object target;

    public ActionHandler(Object view, int kind, Object target) {
        this.view = view;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void submit(String value) {
        // Kind 12 expects an ItemBinding as view and a ContactSaveHandler as target; the text is
        // set before the save.
        if (kind == 12) {
            ((ItemBinding) view).textView.setText(value);
            ((ContactSaveHandler) target).save(value);
            return;
        }
        ConversationDetailsActivity activity = (ConversationDetailsActivity) target;
        // The view and the activity's conversation are only changed on the UI thread, after the
        // rename returns.
        BackgroundTasks.run(() -> {
            ConversationHolder renamed = AppExtensions.renameConversation(activity, activity.conversation, value);
            activity.runOnUiThread(() -> {
                // The renamed holder replaces the activity's conversation, so later uses of it see
                // the new name.
                activity.conversation = renamed;
                ((TextView) view).setText(value);
            });
        });
    }
}
