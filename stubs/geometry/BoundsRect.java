// Stand-in for the geometry library's rectangle.
package geometry;

public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Moves the rectangle by a packed offset.
    public BoundsRect translate(long offset) {
        float x = PackedOffset.getX(offset);
        float y = PackedOffset.getY(offset);
        return new BoundsRect(left + x, top + y, right + x, bottom + y);
    }
}
