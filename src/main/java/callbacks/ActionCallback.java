/*
 * Runs one of two follow-up steps, chosen by kind. Kind 20 hides the progress bar and shows the
 * retry button, posting that change to the UI thread so it can be started from a background
 * thread; any other kind calls setupDetails, so the activity must then be a
 * ConversationDetailsActivity.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;

// A UI-thread step: 20 shows the APK download dialog's retry button, 25 shows loaded conversation details.
public final class ActionCallback implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActionCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                activity.runOnUiThread(() -> {
                    activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    activity.findViewById(R.id.retry_button).setVisibility(View.VISIBLE);
                });
                break;
            // Unlike kind 20, this branch is not posted to the UI thread: it runs on whichever
            // thread calls run. An activity of another type throws ClassCastException.
            default:
                ((ConversationDetailsActivity) activity).setupDetails();
        }
    }
}
