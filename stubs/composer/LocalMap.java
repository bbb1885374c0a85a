// Stand-in for the composition locals a layout node is given: the values the host provided.
package composer;

import java.util.Map;

public final class LocalMap {
    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
