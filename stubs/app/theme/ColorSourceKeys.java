// Stand-in for the composition local that says where the colours come from (the user's theme by
// default).
package app.theme;

public final class ColorSourceKeys {
    public static final P.i1_2 LocalColorSource = new P.i1_2(() -> new app.colorsource.ThemeSource());
}
