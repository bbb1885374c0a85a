// Stand-in: the colours of the Material theme.
package app.colorsource;

public class ThemeSource implements ColorSource {
}
