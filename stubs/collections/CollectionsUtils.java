// Stand-in for the Kotlin collection helper that removes the matching elements of a list.
package collections;

import java.util.List;
import java.util.function.Predicate;

public final class CollectionsUtils {
    public static boolean removeIf(List list, Predicate predicate) {
        return list.removeIf(predicate);
    }
}
