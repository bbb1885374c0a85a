// Stand-in for the border modifier element: its width (dp), brush and shape.
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements b0.q_2 {
    public final float width;
    public final h0.L brush;
    public final F.a_2 shape;

    public BorderModifierNodeElement(float width, h0.L brush, F.a_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
