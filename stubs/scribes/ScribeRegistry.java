// Stand-in for the vCard library's property registry: names a reader keeps (all when empty).
package scribes;

import java.util.HashSet;
import java.util.Set;

public final class ScribeRegistry {
    public final Set<String> names = new HashSet<>();

    public boolean accepts(String name) {
        return names.isEmpty() || names.contains(name);
    }
}
