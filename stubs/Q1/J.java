/* Stand-in for the item touch helper's view reset (renamed Q1.J): puts a moved row back. */
package Q1;

import android.view.View;
import org.fossify.messages.R;

public final class J {
    /** The tag that keeps a lifted row's own elevation (set while it is swiped). */
    public static final int ELEVATION_TAG = R.id.item_touch_helper_previous_elevation;

    public static void a(View view) {
        Object z = view.getTag(ELEVATION_TAG);
        if (z instanceof Float) {
            // This restores Z from the tag, whereas the library's reset restores the elevation.
            view.setZ((Float) z);
        }
        view.setTag(ELEVATION_TAG, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
