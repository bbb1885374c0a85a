// Stand-in for the default border colour of a surface (packed ARGB in the high 32 bits).
package app.theme;

public final class BorderDefaults {
    public static final long DefaultColor = 0xFF79747EL << 32;
}
