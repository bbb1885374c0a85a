// Stand-in for a graphics path backed by an android Path (a); c resets it.
package h0;

import android.graphics.Path;

public final class h_2 implements D_2 {
    public final Path a = new Path();

    public void c() {
        a.reset();
    }
}
