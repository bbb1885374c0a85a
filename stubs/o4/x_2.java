// Stand-in for the set helpers: t0 = minus an element, u0 = plus all, v0 = plus an element.
package o4;

import java.util.LinkedHashSet;
import java.util.Set;

public final class x_2 {
    public static LinkedHashSet t0(Set values, Object element) {
        LinkedHashSet result = new LinkedHashSet(values);
        result.remove(element);
        return result;
    }

    public static LinkedHashSet u0(Set values, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(values);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static LinkedHashSet v0(Set values, Object element) {
        LinkedHashSet result = new LinkedHashSet(values);
        result.add(element);
        return result;
    }
}
