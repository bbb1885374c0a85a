// Stand-in for the empty list.
package o4;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static final List m = Collections.emptyList();
}
