// Stand-in for the preference library's group: a keyed entry holding child entries.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a Preference subclass here, unlike AndroidX.
 */
public class PreferenceGroup {
    public final String key;
    public final List<PreferenceGroup> children = new ArrayList<>();

    public PreferenceGroup(String key) {
        this.key = key;
    }
}
