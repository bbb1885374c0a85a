/*
 * Reports a failed download on GetUpdateActivity. Id 0 may run on any thread and reposts itself to
 * the UI thread with id 1. Any other id shows the retry button with its label and a long
 * download-failed toast.
 */
package app.backup;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import miveren.hlibs.android.activity.GetUpdateActivity;
import org.fossify.messages.R;

public final class UpdateStatusRunnable implements Runnable {
    public final GetUpdateActivity schedule;
    public final int close;
    public UpdateStatusRunnable(GetUpdateActivity GetUpdateActivity, int id) {
        this.schedule = GetUpdateActivity;
        this.close = id;
    }

    @Override
    public final void run() {
        switch (close) {
            case 0:
                schedule.runOnUiThread(new UpdateStatusRunnable(schedule,1));
                break;
            default:
                Button button = (Button) schedule.findViewById(R.id.retry_button);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.retry);
                Toast.makeText(schedule, R.string.download_failed, Toast.LENGTH_LONG).show();
        }
    }
}
