// Stand-in for the Material ripple helpers.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleUtils {
    private RippleUtils() {
    }

    /** A ripple needs a colour list: none becomes transparent. */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
