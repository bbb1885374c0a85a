// Stand-in for the preference library's XML inflater: PreferenceScreen elements become screens,
// every other element an entry; an entry's android:defaultValue is stored when its key has no value.
package settings;

import android.content.Context;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

public final class PreferenceInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final PreferenceManagerImpl manager;

    public PreferenceInflater(Context context, PreferenceManagerImpl manager) {
        this.manager = manager;
    }

    /** The root element's entry; a given root screen takes the root element's children instead. */
    public PreferenceGroup inflate(XmlPullParser parser, PreferenceScreen root) {
        try {
            PreferenceGroup result = root;
            ArrayDeque<PreferenceGroup> open = new ArrayDeque<>();
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    PreferenceGroup entry = open.isEmpty() && root != null ? root : create(parser);
                    if (!open.isEmpty()) {
                        open.peek().children.add(entry);
                    } else if (result == null) {
                        result = entry;
                    }
                    open.push(entry);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
            return result;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot inflate preferences", e);
        }
    }

    private PreferenceGroup create(XmlPullParser parser) {
        String key = parser.getAttributeValue(ANDROID, "key");
        if (parser.getName().endsWith("PreferenceScreen")) {
            return new PreferenceScreen(key);
        }
        String defaultValue = parser.getAttributeValue(ANDROID, "defaultValue");
        if (key != null && defaultValue != null && !manager.getSharedPreferences().contains(key)) {
            // The library's preferences persist a default in their own type, such as a boolean for
            // a switch, when attached; this stub writes every default as a string while inflating.
            manager.getEditor().putString(key, defaultValue);
        }
        return new PreferenceGroup(key);
    }
}
