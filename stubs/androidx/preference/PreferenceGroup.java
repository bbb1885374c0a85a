// Stand-in for the preference library's group: a keyed, titled entry holding child entries.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup {
    public final String key;
    public final String title;
    public final List<PreferenceGroup> children = new ArrayList<>();

    public PreferenceGroup(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
