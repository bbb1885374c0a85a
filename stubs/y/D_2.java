// Stand-in for the combined-clickable modifier element: a tap runs onClick, a long press
// onLongClick, while enabled.
package y;

public final class D_2 implements b0.q_2 {
    public final x4.a_2 onLongClick;
    public final x4.a_2 onClick;
    public final boolean enabled;

    public D_2(Object interaction, Object indication, String onClickLabel, x4.a_2 onLongClick, Object role, x4.a_2 onClick, boolean enabled) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
