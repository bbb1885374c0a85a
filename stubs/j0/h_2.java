// Stand-in for a draw scope: draws on an android Canvas of the given size (packed: width high,
// height low, float bits) at the given density.
package j0;

import android.graphics.Canvas;

public class h_2 {
    public final Canvas canvas;
    public final float density;
    public final long size;

    public h_2(Canvas canvas, float density, long size) {
        this.canvas = canvas;
        this.density = density;
        this.size = size;
    }

    // dp to pixels
    public float w(float dp) {
        return dp * density;
    }

    public long f() {
        return size;
    }
}
