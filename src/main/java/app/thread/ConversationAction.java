/*
 * Serves in two roles. The public instance is the dialog listener: its submit creates a second
 * instance carrying the entered name and runs it through BackgroundTasks. That instance's run
 * renames the conversation, stores the result in the activity, and posts ThreadActionRunner kind 8
 * to the UI thread.
 */
package app.thread;

import background.BackgroundTasks;
import extensions.AppExtensions;
import listeners.ResultListener;

import org.fossify.messages.activities.ThreadActivity;

/** Result of the rename dialog of the thread screen: stores the new title, then shows it. */
public final class ConversationAction implements ResultListener, Runnable {
    public final ThreadActivity activity;
    public final int kind;
    public final String name;

    public ConversationAction(ThreadActivity activity, int kind) {
        this(activity, kind, null);
    }

    private ConversationAction(ThreadActivity activity, int kind, String name) {
        this.activity = activity;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void submit(String value) {
        // The new instance gets kind 0 and the entered value, while the listener's own name stays
        // null.
        BackgroundTasks.run(new ConversationAction(activity, 0, value));
    }

    @Override
    public void run() {
        // The renamed conversation replaces activity.conversation before the UI step, so runner
        // kind 8 sees the new title.
        activity.conversation = AppExtensions.renameConversation(activity, activity.conversation, name);
        activity.runOnUiThread(new ThreadActionRunner(activity, 8));
    }
}
