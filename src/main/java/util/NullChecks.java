/*
 * Runtime argument checks: a null parameter throws NullPointerException naming it, and areEqual
 * compares with nulls allowed, treating two nulls as equal.
 */
package util;

import java.util.Objects;

// Argument checks of the composable bodies.
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
