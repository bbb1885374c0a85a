/*
 * Answers platform version questions by comparing the running SDK level to fixed version codes.
 */
package app.versions;

import android.os.Build;

/** Platform version checks. */
public final class VersionChecks {
    private VersionChecks() {
    }

    /** View tooltips came with Android 8.0. */
    public static boolean isTooltipSupported() {
        // True on API level 26 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
