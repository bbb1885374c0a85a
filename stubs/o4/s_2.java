// Stand-in for the empty set.
package o4;

import java.util.Collections;
import java.util.Set;

public final class s_2 {
    public static final Set m = Collections.emptySet();
}
