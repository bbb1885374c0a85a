/*
 * A Runnable that hands the adapter a fresh copy of the conversations left after blocking, so the
 * adapter never holds the list this object was given.
 */
package conversations;

import java.util.List;

// Shows the conversations that remain after some were blocked.
public final class RefreshRunnable implements Runnable {
    public final List remaining;
    public final ConversationsAdapter adapter;

    public RefreshRunnable(List remaining, ConversationsAdapter adapter) {
        this.remaining = remaining;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.updateConversations(new java.util.ArrayList<>(remaining));
    }
}
