/*
 * A Runnable with two stages. Kind 1 copies itself as kind 0 and hands the copy to
 * BackgroundTasks. Any other kind calls ContactUtils.handleNumber for each number and then posts
 * ThreadActionRunner kind 4 to the UI thread.
 */
package app.thread;

import java.util.ArrayList;

import background.BackgroundTasks;
import util.ContactUtils;

import org.fossify.messages.activities.ThreadActivity;

/** Confirmed blocking of the thread's numbers: blocks them off the UI thread, then closes the screen. */
public final class DeleteContactsAction implements Runnable {
    public final ArrayList<String> numbers;
    public final ThreadActivity activity;
    public final int kind;

    public DeleteContactsAction(ArrayList<String> numbers, ThreadActivity activity, int kind) {
        this.numbers = numbers;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind but 1 does the work directly on the thread that runs it, so only kind 1 hands
        // the work elsewhere.
        if (kind == 1) {
            BackgroundTasks.run(new DeleteContactsAction(numbers, activity, 0));
            return;
        }
        // An empty number list handles nothing but still posts runner kind 4.
        for (String number : numbers) {
            ContactUtils.handleNumber(activity, number);
        }
        activity.runOnUiThread(new ThreadActionRunner(activity, 4));
    }
}
