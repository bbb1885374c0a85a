/*
 * Passes background results back to the UI or on to another background step, depending on which
 * callback runs. onProgressUpdate treats context as a DialogDownloadAPK, view as its ProgressBar
 * and data as the output File, and posts a mode 2 DownloadTask with the percent and completion
 * flag. onUrlReceived treats view as a GetUpdate and data as a BooleanConsumer, and runs a mode 0
 * MessageTask for the URL on BackgroundExecutor.
 */
package ui.dialogs;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import miveren.hlibs.android.dialog.DialogDownloadAPK;
import miveren.hlibs.android.update.GetUpdate;

import java.io.File;

import download.BooleanConsumer;
import download.DownloadTask;
import download.UpdateListener;

import app.tasks2.MessageTask;

import executor.BackgroundExecutor;

public final class DownloadProgressListener implements BooleanConsumer, UpdateListener {
    /**
     * The fields are untyped so one class can serve both callbacks, and the constructor's caller
     * decides which casts will succeed.
     */
    public final Object data;
    public final Context context;
    public final KeyEvent.Callback view;

    public DownloadProgressListener(Context context, KeyEvent.Callback callback, Object jsonArray) {
        this.context = context;
        this.view = callback;
        this.data =  jsonArray;
    }

    @Override
    public final void onProgressUpdate(Object percent, Object isComplete) {
        DialogDownloadAPK activity = (DialogDownloadAPK) this.context;
        final ProgressBar progressBar = (ProgressBar) this.view;
        File outputFile = (File) this.data;
        Integer progress = (Integer) percent;
        Boolean complete = (Boolean) isComplete;
        int i = DialogDownloadAPK.defaultValue;
        // The progress UI is updated on the main thread
        activity.runOnUiThread(new DownloadTask(activity, complete, progressBar, progress, outputFile, 2));
    }

    @Override
    public final void onUrlReceived(Object strUrl) {
        final GetUpdate getUpdate = (GetUpdate) this.view;
        final BooleanConsumer callback = (BooleanConsumer) this.data;
        String url = (String) strUrl;
        int i = GetUpdate.defaultValue;
        Context context = this.context;
        
        BackgroundExecutor.execute(new MessageTask(url, context, getUpdate, callback, 0));
    }
}
