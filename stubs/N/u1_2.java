// Stand-in for the Material surface: emits its modifier and colour, then runs its content.
package N;

import kotlin.jvm.functions.Function2;

public final class u1_2 {
    /**
     * Shape, elevations and contentColor are ignored, though Material's Surface applies them.
     */
    public static void a(b0.q_2 modifier, F.a_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Function2<Object, Object, Object> content, P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        c.emitted.add(modifier);
        c.emitted.add(color);
        c.V(-1);
        content.invoke(composer, 0);
        c.t(false);
    }
}
