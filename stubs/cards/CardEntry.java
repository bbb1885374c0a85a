// Stand-in for the vCard library's card: property values by upper-case name ("FN", "TEL").
package cards;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardEntry {
    public final Map<String, List<String>> properties = new LinkedHashMap<>();

    public void add(String name, String value) {
        properties.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public List<String> getValues(String name) {
        List<String> values = properties.get(name);
        return values == null ? new ArrayList<>() : values;
    }
}
