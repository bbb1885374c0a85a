/*
 * Static helpers only; the private constructor stops anyone from making instances. The mode lives
 * in the default shared preferences under "storage_mode" and reads as 1 until setMode has stored
 * something.
 */
package logging;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

/**
 * The storage mode chosen on the data location screen (1 none, 2 the first switch, 3 the second),
 * and the path helpers of the storage code.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** The mode that setMode stored, so that it outlives the process. */
    public static int currentMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("storage_mode", 1);
    }

    public static void setMode(Context context, int newMode) {
        // apply() writes to disk in the background, but currentMode sees the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("storage_mode", newMode).apply();
    }

    /** The path with one trailing slash, ready for a name to be appended. */
    public static String toPath(String path) {
        // For example "/a/b" becomes "/a/b/", while "/a/b/" is returned unchanged.
        return path.endsWith("/") ? path : path + "/";
    }

    /**
     * Only adds the trailing slash; nothing else in the path changes.
     */
    public static String sanitizePath(String path) {
        return toPath(path);
    }

    public static List asList(Object[] items) {
        // A fixed-size list view backed by the array itself.
        return Arrays.asList(items);
    }
}
