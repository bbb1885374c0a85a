// Stand-in for a colour: the ARGB value in the high 32 bits, as the graphics library packs it.
package h0;

public final class r_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long e = 0xFFFFFFFFL << 32;
    public static final long i = 0xFF000000L << 32;
    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
