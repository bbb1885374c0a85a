/* Stand-in for the Kotlin standard library's string helpers (renamed): joining, suffixes, hashing, a boolean preference. */
package app.drawing;

import android.content.SharedPreferences;

public final class StringUtils {
    private StringUtils() {
    }

    public static String joinPath(String... parts) {
        return concat(parts);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The text with the suffix added, unless it already ends with it. */
    public static String withSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text : text + suffix;
    }

    public static int hashWithSeed(String text, int seed, int multiplier) {
        return (seed + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
