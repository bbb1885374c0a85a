// Stand-in for the Material theme overlay wrapper: no overlay is named, so the context is kept.
package theming;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlays {
    private ThemeOverlays() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
