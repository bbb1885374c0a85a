/*
 * Handles clicks on the thread screen, choosing the action by the kind fixed at construction: kind
 * 12 swaps the notice bar for the message holder, and any other kind opens the details screen for
 * the activity's current thread.
 */
package app.thread;

import android.content.Intent;
import android.view.View;

import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.ThreadActivity;

import helpers.ContactUtils;

/** Clicks of the thread screen: 12 dismisses the notice bar, 13 (the header) opens the details. */
public final class ThreadClickListener implements View.OnClickListener {
    public final ThreadActivity activity;
    public final int kind;

    public ThreadClickListener(ThreadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            // The flag is set on the activity itself; the two calls after it change only which bar
            // is visible.
            activity.noticeDismissed = true;
            ContactUtils.hide(activity.getBinding().noticeBar.root);
            ContactUtils.show(activity.getBinding().messageHolder.root);
        } else {
            // Every kind other than 12 lands here, not just 13, and the only data the details
            // screen receives is the thread id.
            Intent intent = new Intent(activity, ConversationDetailsActivity.class);
            intent.putExtra("thread_id", activity.threadId);
            activity.startActivity(intent);
        }
    }
}
