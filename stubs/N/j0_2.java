// Stand-in for the checkbox tokens: stroke width (c) and corner radius (d), in dp.
package N;

public final class j0_2 {
    public static final float c = 2f;
    public static final float d = 2f;
}
