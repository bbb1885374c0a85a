/*
 * Static helpers for views, intents, toasts and system services; the protected constructor leaves
 * creation to subclasses only. hide uses GONE, so the view also gives up its layout space, and
 * isVisible is true only for VISIBLE, not INVISIBLE.
 */
package helpers;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/** Small screen helpers: views shown or hidden, intents started, toasts, base settings. */
public class ContactUtils {
    protected ContactUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Starts the intent, or tells that no app can handle it. */
    public static void startIntent(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; any other exception from startActivity still
            // propagates.
            Toast.makeText(activity, "No app found", Toast.LENGTH_SHORT).show();
        }
    }

    public static PreferenceHolder getBaseConfig(Context context) {
        // A new holder on every call, but all of them read the same default preferences.
        return new PreferenceHolder(context);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * length is a Toast length constant such as LENGTH_SHORT, and it comes before the context.
     */
    public static void toast(int length, Context context, String text) {
        Toast.makeText(context, text, length).show();
    }
}
