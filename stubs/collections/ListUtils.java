// Stand-in for the Kotlin collection helpers (first, toMutableList, collectionSizeOrDefault, ...).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(Iterable<?> items) {
        for (Object item : items) {
            return item;
        }
        throw new NoSuchElementException("Collection is empty.");
    }

    public static Object firstOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
