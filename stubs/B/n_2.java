// Stand-in for the box layout: places a child inside the box by its alignment.
package B;

public final class n_2 {
    // An alignment as two biases from -1 (start, top) to 1 (end, bottom).
    public static final class Bias {
        public final float horizontal;
        public final float vertical;

        public Bias(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    // The child's own alignment wins over the box's; right to left mirrors the horizontal bias.
    public static void b(u0.X_2 scope, u0.Y_2 placeable, u0.J measurable, int layoutDirection, int boxWidth, int boxHeight, Bias boxAlignment) {
        Bias alignment = measurable.alignment != null ? measurable.alignment : boxAlignment;
        float horizontal = layoutDirection == 1 ? -alignment.horizontal : alignment.horizontal;
        int x = Math.round((boxWidth - placeable.width) / 2f * (1 + horizontal));
        int y = Math.round((boxHeight - placeable.height) / 2f * (1 + alignment.vertical));
        scope.place(placeable, x, y);
    }
}
