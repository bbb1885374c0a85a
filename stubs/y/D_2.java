// Stand-in for the combined-clickable modifier element: a tap runs onClick, a long press
// onLongClick, while enabled.
package y;

import kotlin.jvm.functions.Function0;

public final class D_2 implements b0.q_2 {
    public final Function0<Object> onLongClick;
    public final Function0<Object> onClick;
    public final boolean enabled;

    public D_2(Object interaction, Object indication, String onClickLabel, Function0<Object> onLongClick, Object role, Function0<Object> onClick, boolean enabled) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
