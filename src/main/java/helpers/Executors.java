/*
 * SDK_INT checks, plus one helper that hands a Kotlin function to BackgroundTasks; isScopedStorage
 * and isAndroid11 share the threshold 30.
 */
package helpers;

import android.os.Build;
import kotlin.jvm.functions.Function0;

// Version checks and the background thread for work off the UI thread.
public final class Executors {
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // Dynamic (wallpaper) colours come with Android 12.
    public static boolean isDynamicColorSupported() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static void runInBackground(Function0<Object> task) {
        // The task's return value is dropped.
        background.BackgroundTasks.run(task::invoke);
    }
}
