// Stand-in for an app bar's colours.
package appbar;

public final class AppBarColors {
}
