/*
 * Forwards a task to BackgroundTasks, so all such tasks share its single worker thread.
 */
package async;

// Runs work off the UI thread.
public final class AsyncExecutor {
    public static void execute(Runnable task) {
        background.BackgroundTasks.run(task);
    }
}
