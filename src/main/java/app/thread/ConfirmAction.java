/*
 * A Runnable whose run hands the deletion to a background task. That task fetches the archived
 * conversations, deletes each one by thread id, and then reloads the activity's conversation list
 * on the UI thread.
 */
package app.thread;

import java.util.ArrayList;

import org.fossify.messages.activities.ArchivedConversationsActivity;

import entities.ConversationHolder;
import extensions.AppExtensions;
import extensions.ContextExtensions;
import helpers.Executors;

// Confirmed emptying of the archive (kind 3): archived conversations are deleted off the UI thread.
public final class ConfirmAction implements Runnable {
    public final ArchivedConversationsActivity activity;
    public final int kind;

    public ConfirmAction(ArchivedConversationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Executors.runInBackground(() -> {
            // The list is read once, before any deletion, so a conversation archived while the
            // loop runs is not deleted.
            ArrayList<ConversationHolder> archived = ContextExtensions.conversationsDao(activity).getArchived();
            for (ConversationHolder conversation : archived) {
                AppExtensions.deleteConversation(activity, conversation.threadId);
            }
            // The reload is posted only after every deletion has finished, and it runs on the UI
            // thread.
            activity.runOnUiThread(activity::loadConversations);
            return null;
        });
    }
}
