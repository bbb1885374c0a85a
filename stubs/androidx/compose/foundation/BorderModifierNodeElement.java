// Stand-in for the border modifier element.
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements b0.q_2 {
    /**
     * The arguments are dropped here, while Compose keeps them.
     */
    public BorderModifierNodeElement(float width, h0.L brush, F.a_2 shape) {
    }
}
