// Stand-in for the plain tooltip: runs its content.
package N;

import kotlin.jvm.functions.Function2;

public final class t0_2 {
    /**
     * Shape, colours and elevations are ignored, though Material draws them around the content.
     */
    public static void g(Q1_2 scope, b0.q_2 modifier, F.a_2 shape, long contentColor, long containerColor, float tonalElevation,
            float shadowElevation, Function2<Object, Object, Object> content, P.l_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
