package collections;

import java.util.List;
import java.util.function.Predicate;

// Stand-in for the Kotlin collection helper that removes the matching elements of a list.
public final class CollectionsUtils {
    public static boolean removeIf(List list, Predicate predicate) {
        return list.removeIf(predicate);
    }
}
