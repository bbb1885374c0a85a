// Stand-in for a request target that waits for its result: get() gives the loaded bitmap.
package E2;

import android.graphics.Bitmap;

public final class e_2 {
    public final int width;
    public final int height;
    public Bitmap result;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * This returns result at once, null if it is unset, rather than waiting for a load.
     */
    public Bitmap get() {
        return result;
    }
}
