// Stand-in for the composable resource helpers: strings from the host context, the app settings and
// packed offsets.
package app.compose;

import android.content.Context;

import helpers.PreferenceHolder;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, P.l_2 composer) {
        return ((Context) ((P.q_2) composer).l(app.messages.menu.Y_2.b)).getString(id);
    }

    public static PreferenceHolder getConfig(Context context) {
        return new PreferenceHolder(context);
    }

    /** An offset packed into a long: x in the high 32 bits, y in the low, each as float bits. */
    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
