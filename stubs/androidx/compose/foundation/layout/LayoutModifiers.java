// Stand-in for the padding helper under its readable name: padding(start, top, end, bottom).
package androidx.compose.foundation.layout;

public final class LayoutModifiers {
    public static b0.q_2 inset(b0.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return b_2.l(modifier, start, top, end, bottom, defaults);
    }
}
