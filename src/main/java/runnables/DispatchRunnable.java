/*
 * Delivers a loaded list to MainActivity once this runnable is posted to the UI thread. Every
 * instance passes list to setupConversations, and run never reads kind.
 */
package runnables;

import java.util.ArrayList;

import org.fossify.messages.activities.MainActivity;

// Hands a loaded list to its screen on the UI thread (kind 14: the main screen's conversations).
public final class DispatchRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final ArrayList list;

    public DispatchRunnable(MainActivity activity, int kind, ArrayList list) {
        this.activity = activity;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void run() {
        // The call is the same whatever kind holds.
        activity.setupConversations(list);
    }
}
