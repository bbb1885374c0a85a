// Stand-in for the list helpers: R0 = first, Y0 = last, Z0 = last or null.
package o4;

import java.util.List;
import java.util.NoSuchElementException;

public final class o_2 {
    public static Object R0(List values) {
        if (values.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return values.get(0);
    }

    public static Object Y0(List values) {
        if (values.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return values.get(values.size() - 1);
    }

    public static Object Z0(List values) {
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
