// Stand-in for the preference library's screen: t is its key, n the manager it is attached to.
package androidx.preference;

import settings.PreferenceManagerImpl;

public final class PreferenceScreen extends PreferenceGroup {
    public final String t;
    public PreferenceManagerImpl n;

    public PreferenceScreen(String key) {
        super(key);
        this.t = key;
    }

    /** Attaches the screen and its nested screens to the manager. */
    public void k(PreferenceManagerImpl manager) {
        n = manager;
        for (PreferenceGroup child : children) {
            if (child instanceof PreferenceScreen) {
                ((PreferenceScreen) child).k(manager);
            }
        }
    }
}
