/*
 * Builds the system's default pointer icon for the given context, for use where no specific icon
 * type is requested.
 */
package compat;

import android.content.Context;
import android.view.PointerIcon;

/**
 * The pointer icon used when no system icon type is asked for.
 */
public final class DefaultPointerIcon {
    private DefaultPointerIcon() {
    }

    public static PointerIcon create(Context context) {
        // PointerIcon.getSystemIcon exists only from API level 24.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
    }
}
