/*
 * Reads the messaging settings from the shared preferences held by PreferenceHolder.
 */
package config;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import helpers.PreferenceHolder;

// The messaging settings, on top of the base settings.
public class SettingsStore extends PreferenceHolder {
    public SettingsStore(Context context) {
        super(context);
    }

    public Set<String> getBlockedKeywords() {
        // An unset key gives a fresh empty set. A set returned for a stored key must not be
        // modified, per the SharedPreferences contract.
        return prefs.getStringSet("blocked_keywords", new HashSet<>());
    }

    public Set<String> getCustomNotifications() {
        return prefs.getStringSet("custom_notifications", new HashSet<>());
    }
}
