/*
 * Compares the device's SDK_INT with Android 12's API level, 31.
 */
package app.platform;

import android.os.Build;

public final class Executors {
    // Dynamic (wallpaper) colours exist from Android 12.
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
