/*
 * A Runnable whose run simply calls perform, which branches on kind. Kind 3 treats data as the
 * dialog to close and target as the view to click. Every other kind treats target as a Context and
 * data as the conversation to write.
 */
package app.attachments.ui;

import android.content.Context;
import android.view.View;

import dialogs.ContactSaveDialog;
import entities.ConversationHolder;
import extensions.AppExtensions;

/**
 * A deferred action chosen by kind: 3 closes the name dialog and runs the button's own click
 * (the action that the password guarded); 17 stores a conversation in the local store.
 */
public final class ContextAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object data;

    public ContextAction(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    public void perform() {
        // Every kind other than 3 takes the store branch, not only 17; target and data must then
        // be a Context and a ConversationHolder, or the casts throw. In kind 3 the dialog is
        // dismissed before the click, so the click's handler runs with the dialog already closed.
        if (kind == 3) {
            ((ContactSaveDialog) data).dialog.dismiss();
            ((View) target).callOnClick();
        } else {
            AppExtensions.getConversationsDb((Context) target).insertOrUpdate((ConversationHolder) data);
        }
    }

    @Override
    public void run() {
        perform();
    }
}
