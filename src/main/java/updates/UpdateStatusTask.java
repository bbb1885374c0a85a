/*
 * Shows a failed update download on GetUpdate. A mode 0 task may run on any thread and posts a
 * mode 1 copy to the UI thread, which does the view work.
 */
package updates;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import miveren.hlibs.android.update.GetUpdate;
import org.fossify.messages.R;

/**
 * Run when GetUpdate's download fails. Mode 0 reposts itself as mode 1 on the UI thread, which
 * shows the retry button and the failure.
 */
public final class UpdateStatusTask implements Runnable {
    public final GetUpdate activity;
    public final int mode;

    public UpdateStatusTask(GetUpdate activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Views may be touched only on the UI thread, so only mode 0 reposts. Any other mode works
        // on the views at once and must already be on that thread.
        if (mode == 0) {
            activity.runOnUiThread(new UpdateStatusTask(activity, 1));
            return;
        }
        Button button = (Button) activity.findViewById(R.id.retry_button);
        // The retry button is made visible and relabelled each time, whatever state it was in.
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.retry);
        Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show();
    }
}
