/*
 * Queues tasks on one shared worker thread, so they run one at a time in the order they are
 * submitted.
 */
package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the UI thread, one task after another in the order given. */
public final class BackgroundTasks {
    /**
     * One worker for the whole process: a task that blocks delays every task queued after it.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundTasks() {
    }

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }
}
