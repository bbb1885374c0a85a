package updates;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import miveren.hlibs.android.update.GetUpdate;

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
        if (mode == 0) {
            activity.runOnUiThread(new UpdateStatusTask(activity, 1));
            return;
        }
        Button button = (Button) activity.findViewById(2131296408);
        button.setVisibility(View.VISIBLE);
        button.setText(2131821112);
        Toast.makeText(activity, 2131821075, Toast.LENGTH_LONG).show();
    }
}
