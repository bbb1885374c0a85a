// Stand-in for the composable graphics colour conversions (packed colour <-> ARGB int).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /** The packed colour of an ARGB int. */
    public static long b(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a packed colour (an sRGB colour keeps its ARGB in the high 32 bits). */
    public static int s(long color) {
        return (int) (color >>> 32);
    }
}
