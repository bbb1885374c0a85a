package callbacks;

import android.app.Activity;
import android.view.View;

import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;

/**
 * A step run on a screen's UI thread, chosen by kind: 20 shows the retry button of the APK
 * download dialog after a failed download, 25 shows the conversation details that were loaded.
 */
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
            default:
                ((ConversationDetailsActivity) activity).setupDetails();
        }
    }
}
