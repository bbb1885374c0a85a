// Stand-in for the system-bar helpers: b darkens a colour under a 30% black scrim.
package n5;

public final class c_2 {
    /**
     * Alpha is kept unchanged, while compositing the scrim over a translucent colour would raise
     * it.
     */
    public static final b_2 b = color -> {
        long argb = color >>> 32;
        long r = ((argb >> 16) & 0xFF) * 7 / 10;
        long g = ((argb >> 8) & 0xFF) * 7 / 10;
        long bl = (argb & 0xFF) * 7 / 10;
        return ((argb & 0xFF000000L) | (r << 16) | (g << 8) | bl) << 32;
    };
}
