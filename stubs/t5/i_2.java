// Stand-in for the math helpers: G = linear interpolation from start to stop.
package t5;

public final class i_2 {
    public static float G(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
