// Stand-in for an app bar's colours.
package appbar;

public final class AppBarColors {
    public final long containerColor;
    public final long contentColor;

    public AppBarColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
