/*
 * Helpers for null-safe equality and for reading JSON text fields with an empty default.
 */
package common;

import org.json.JSONObject;

/**
 * Null-safe equality and JSON field reads.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals decides. Example: (null, null) gives true,
        // and (null, "a") gives false.
        return first == null ? second == null : first.equals(second);
    }

    /** The field's text, or "" when the object lacks it. */
    public static String getJsonString(String name, JSONObject node) {
        // A present non-string value comes back as its text, so a field holding 5 gives "5".
        return node.optString(name, "");
    }
}
