// Stand-in for the checkbox's drawing cache: the check path (a), a path measure (b) and the drawn
// segment (c).
package N;

import android.graphics.PathMeasure;

public final class c0_2 {
    public final h0.D_2 a = new h0.h_2();
    public final Measure b = new Measure();
    public final h0.D_2 c = new h0.h_2();

    public static final class Measure {
        public final PathMeasure a = new PathMeasure();

        // getSegment: the part of the path from start to stop, into destination
        public boolean a(float start, float stop, h0.D_2 destination) {
            return a.getSegment(start, stop, ((h0.h_2) destination).a, true);
        }
    }
}
