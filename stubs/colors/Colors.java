// Stand-in for the theme's fixed button text colours, as packed colours (ARGB in the high 32 bits).
package colors;

public final class Colors {
    public static final long darkThemeColor = 0xFFFFFFFFL << 32;
    public static final long lightThemeColor = 0xFF000000L << 32;

    private Colors() {
    }
}
