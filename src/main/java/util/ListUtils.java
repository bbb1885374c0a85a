/*
 * Holds the MMS user-agent settings as mutable statics, and the colour math for tinted buttons:
 * reading colour lists and theme colours, and compositing one colour over another.
 */
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/**
 * MMS user-agent settings and the colour helpers of tinted buttons.
 */
public final class ListUtils {
    public static String userAgent = "Android-Mms/2.0";
    public static String userAgentProfileUrl = "";
    public static String userAgentTagName = "x-wap-profile";

    private ListUtils() {
    }

    /** The colour list at index of the attributes, following a colour resource when one is named. */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        int id = a.getResourceId(index, 0);
        // A named resource is read through the context, so a selector file resolves against its
        // theme. A literal colour falls through to the array's own value.
        if (id != 0) {
            ColorStateList list = context.getColorStateList(id);
            if (list != null) {
                return list;
            }
        }
        return a.getColorStateList(index);
    }

    /** The colour that the view's theme gives the attribute; the theme must define it. */
    public static int getThemeColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme of " + view + " requires a value for the attribute "
                    + view.getResources().getResourceName(attr));
        }
        // resolveAttribute with true follows references. A resource id is read as a colour
        // resource; otherwise data already holds the literal ARGB value.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** overlay drawn at the given alpha (times its own) over the opaque-or-not background. */
    public static int blendColors(float alpha, int background, int overlay) {
        // Worked example: alpha 0.5, an opaque white background and an opaque black overlay give
        // overlayAlpha round(127.5)=128 and outAlpha 128+255*127/255=255. Red is
        // (0+255*255*127)/(255*255)=127, so the result is 0xFF7F7F7F.
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        int backgroundAlpha = Color.alpha(background);
        int outAlpha = overlayAlpha + backgroundAlpha * (255 - overlayAlpha) / 255;
        // When both layers are fully transparent, 0 is returned at once, which also keeps blend
        // from dividing by zero.
        if (outAlpha == 0) {
            return 0;
        }
        int red = blend(Color.red(overlay), overlayAlpha, Color.red(background), backgroundAlpha, outAlpha);
        int green = blend(Color.green(overlay), overlayAlpha, Color.green(background), backgroundAlpha, outAlpha);
        int blue = blend(Color.blue(overlay), overlayAlpha, Color.blue(background), backgroundAlpha, outAlpha);
        return Color.argb(outAlpha, red, green, blue);
    }

    private static int blend(int fg, int fgAlpha, int bg, int bgAlpha, int outAlpha) {
        // Source-over on one channel with both terms weighted by alpha, divided back by the result
        // alpha; integer division truncates.
        return (fg * 255 * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (outAlpha * 255);
    }
}
