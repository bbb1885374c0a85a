package scribes;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the vCard library's property registry: the property names a reader keeps; an empty
 * registry keeps every property.
 */
public final class ScribeRegistry {
    public final Set<String> names = new HashSet<>();

    public boolean accepts(String name) {
        return names.isEmpty() || names.contains(name);
    }
}
