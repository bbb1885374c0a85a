// Stand-in for the padding and spacer helpers. Sizes draw nothing here, so padding keeps the
// modifier as it is.
package androidx.compose.foundation.layout;

public final class b_2 {
    // PaddingValues of the same size on every side
    public static B.P_2 a(float all) {
        return new B.P_2(all);
    }

    // Spacer: takes room, shows nothing
    public static void b(b0.q_2 modifier, P.l_2 composer) {
    }

    // padding(horizontal, vertical)
    public static b0.q_2 k(b0.q_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    // padding(start, top, end, bottom)
    public static b0.q_2 l(b0.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
