// Stand-in for the Kotlin set operators plus and minus (addItem, removeItem), which return new sets.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static <T> LinkedHashSet<T> addItem(Set<? extends T> set, T item) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(item);
        return result;
    }

    public static <T> LinkedHashSet<T> removeItem(Set<? extends T> set, T item) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(item);
        return result;
    }
}
