// Stand-in for the Kotlin list helpers first and firstOrNull.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(List<?> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object firstOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
