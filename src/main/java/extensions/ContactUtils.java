/*
 * Reads the Android context from the composer's local and returns PreferenceHolder's dark-theme
 * setting for it. A new holder is built on every call.
 */
package extensions;

import android.content.Context;

import helpers.PreferenceHolder;

/**
 * Theme checks for the composable screens.
 */
public final class ContactUtils {
    private ContactUtils() {
    }

    /** Whether the app's own settings choose the dark theme. */
    public static boolean isDarkTheme(composition.ComposerImpl composer) {
        Context context = (Context) composer.consume(platform.Locals.localContext);
        return new PreferenceHolder(context).isDark();
    }
}
