/*
 * Reacts to a scheduled message's broadcast by building a BackgroundTask from this receiver, the
 * context and the intent, and handing it to a background executor.
 */
package org.fossify.messages.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.BackgroundTask;
import helpers.Executors;

// A scheduled message's alarm: the message is sent off the UI thread (BackgroundTask default kind).
public class ScheduledMessageReceiver extends BroadcastReceiver {
    public static final int STABLE = 0;
    public static final int STATE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Executors.runInBackground(new BackgroundTask(this, context, intent, 19));
    }
}
