// Stand-in for the collection builders.
package e1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class k_2 {
    public static List u0(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
