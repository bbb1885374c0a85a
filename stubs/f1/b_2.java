// Stand-in for the immutable-collection helpers.
package f1;

import java.util.List;

public final class b_2 {
    public static I4.b_2 b0(List values) {
        return new o4.c_2(values);
    }
}
