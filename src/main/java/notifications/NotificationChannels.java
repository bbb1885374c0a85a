/*
 * Builds conversation notification channels at high importance and adjusts them. A caller gets a
 * channel from create and passes it to the configure methods, which turn lights and vibration on
 * and leave Do Not Disturb bypass off. The system takes a channel's settings when it is first
 * registered, so these calls belong before that step. prepare does nothing.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the notification channel of one conversation. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    /** Channels exist from Android 8.0, which is the app's minimum; nothing is set up before one is built. */
    public static void prepare() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureBypass(NotificationChannel channel) {
        channel.setBypassDnd(false);
    }

    public static void configureLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
