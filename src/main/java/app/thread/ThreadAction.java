/*
 * Runs one thread-screen step chosen by kind and, after changing data, posts a ThreadActionRunner
 * with a follow-up kind to the UI thread. Kinds 4 and 6 only re-dispatch: they hand a new
 * ThreadAction of kind 3 or 7 to BackgroundTasks, so the change does not run on the caller's
 * thread. The thread id is read from the activity once, at the start of run.
 */
package app.thread;

import background.BackgroundTasks;
import extensions.AppExtensions;

import org.fossify.messages.activities.ThreadActivity;

/**
 * Thread-screen work chosen by kind. 0 loads the thread; 4 and 6 are the confirmed delete and
 * restore, which hand the work to the background as 3 and 7; 2, 3, 7, 9 and 13 change the
 * conversation off the UI thread and then close or refresh the screen (ThreadActionRunner).
 */
public final class ThreadAction implements Runnable {
    public final ThreadActivity activity;
    public final int kind;

    public ThreadAction(ThreadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThreadActivity activity = this.activity;
        // Read before the switch, so every branch uses the id as it was when run began.
        long threadId = activity.threadId;
        switch (kind) {
            // Loads the thread on the thread that runs this action, then posts runner kind 11.
            case 0:
                activity.loadThread();
                activity.runOnUiThread(new ThreadActionRunner(activity, 11));
                return;
            // Archives the thread, then posts runner kind 5.
            case 2:
                AppExtensions.setArchived(activity, threadId, true);
                activity.runOnUiThread(new ThreadActionRunner(activity, 5));
                return;
            // Both paths post runner kind 4, whether the thread was deleted or moved to the bin.
            case 3:
                // A thread already in the recycle bin is deleted for good.
                if (activity.isInRecycleBin) {
                    AppExtensions.deleteConversation(activity, threadId);
                } else {
                    AppExtensions.moveConversationToRecycleBin(activity, threadId);
                }
                activity.runOnUiThread(new ThreadActionRunner(activity, 4));
                return;
            case 4:
                BackgroundTasks.run(new ThreadAction(activity, 3));
                return;
            // For example, a confirmed restore goes from kind 6 to background kind 7, then
            // restoreConversation, then runner kind 6 on the UI thread.
            case 6:
                BackgroundTasks.run(new ThreadAction(activity, 7));
                return;
            case 7:
                AppExtensions.restoreConversation(activity, threadId);
                activity.runOnUiThread(new ThreadActionRunner(activity, 6));
                return;
            // Marks the thread unread, then posts runner kind 7.
            case 9:
                AppExtensions.markThreadUnread(activity, threadId);
                activity.runOnUiThread(new ThreadActionRunner(activity, 7));
                return;
            // Every kind not listed above, 13 included, unarchives the thread and posts runner
            // kind 6, the same follow-up as a restore.
            default:
                AppExtensions.setArchived(activity, threadId, false);
                activity.runOnUiThread(new ThreadActionRunner(activity, 6));
        }
    }
}
