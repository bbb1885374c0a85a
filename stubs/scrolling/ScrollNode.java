// Stand-in for the vertical scrolling node: how far to scroll so that a rectangle shows.
package scrolling;

import geometry.BoundsRect;

public class ScrollNode {
    // Width in the high 32 bits, height in the low.
    public long viewportSize;

    public ScrollNode(long viewportSize) {
        this.viewportSize = viewportSize;
    }

    // A packed offset (0, distance): 0 when the rectangle shows whole or covers the viewport, else
    // the nearer edge is brought to the viewport's edge.
    public long offsetFor(long size, BoundsRect rect) {
        float height = (int) size;
        float distance;
        if ((rect.top >= 0 && rect.bottom <= height) || (rect.top < 0 && rect.bottom > height)) {
            distance = 0f;
        } else if (Math.abs(rect.top) < Math.abs(rect.bottom - height)) {
            distance = rect.top;
        } else {
            distance = rect.bottom - height;
        }
        return app.compose.StringResources.offsetOf(0f, distance);
    }
}
