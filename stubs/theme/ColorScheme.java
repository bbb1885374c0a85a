// Stand-in for the composable theme's colour scheme: the four colours the screens are drawn in.
package theme;

public final class ColorScheme {
    public final int background;
    public final int accent;
    public final int text;
    public final int button;

    public ColorScheme(int background, int accent, int text, int button) {
        this.background = background;
        this.accent = accent;
        this.text = text;
        this.button = button;
    }
}
