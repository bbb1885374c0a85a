// Stand-in for the preference library's manager: the shown screen and the app's default shared
// preferences. While noCommit is set, writes share one editor that the caller applies.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class PreferenceManagerImpl {
    public final Context context;
    public PreferenceScreen preferenceScreen;
    public boolean noCommit;
    public SharedPreferences.Editor editor;

    public PreferenceManagerImpl(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences() {
        // The library lets a file name, mode or data store be set; here the default file is fixed.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }
}
