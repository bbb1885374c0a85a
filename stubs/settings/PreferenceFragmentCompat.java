// Stand-in for the preference library's fragment: its manager is made on create, and the shown
// screen is the manager's.
package settings;

import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import fragments.PreferenceFragmentBase;

public abstract class PreferenceFragmentCompat extends PreferenceFragmentBase {
    public PreferenceManagerImpl preferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, no onCreatePreferences call follows, and setPreferenceScreen below
        // binds no list.
        preferenceManager = new PreferenceManagerImpl(requireContext());
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        if (preferenceManager.preferenceScreen != preferenceScreen) {
            preferenceManager.preferenceScreen = preferenceScreen;
            if (preferenceScreen.n == null) {
                preferenceScreen.k(preferenceManager);
            }
        }
    }

    /** Called when a nested screen entry is picked. */
    public void onNavigateToScreen(PreferenceScreen preferenceScreen) {
    }
}
