// Stand-in for the collection helpers: I0 = the size of a collection, else the default.
package o4;

import java.util.Collection;

public final class l_2 {
    public static int I0(Iterable values, int defaultSize) {
        return values instanceof Collection ? ((Collection) values).size() : defaultSize;
    }
}
