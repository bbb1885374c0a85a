/*
 * Copies an array into a new, growable ArrayList; later changes to the list do not touch the
 * array.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
