// Stand-in for the lifecycle library's holder of the saved-state handles of one owner.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class Z_2 {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
