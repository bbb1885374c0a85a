/*
 * Getters and setters over the default SharedPreferences. Each getter has a fallback for an unset
 * key: empty strings for the OTG fields and fixed colours for the theme. Setters use apply, which
 * writes asynchronously, and every instance reads the same store, so a value set through one
 * holder is seen by all of them.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The app's base settings, kept in the default shared preferences.
public class PreferenceHolder {
    public final SharedPreferences prefs;

    public PreferenceHolder(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri_2", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition_2", partition).apply();
    }

    public int getTextColor() {
        // Colour defaults are ARGB ints; the top byte 0xFF makes them fully opaque. Primary and
        // accent share one default.
        return prefs.getInt("text_color", 0xFF333333);
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFEEEEEE);
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color", 0xFF1976D2);
    }

    public int getAccentColor() {
        return prefs.getInt("accent_color", 0xFF1976D2);
    }

    // Popup menus follow the dark theme.
    public boolean isDark() {
        return prefs.getBoolean("is_using_dark_theme", false);
    }
}
