// Stand-in for the window insets controller compat: shows or hides the soft keyboard.
package insets;

public abstract class WindowInsetsHelper {
    public abstract void showIme();

    public abstract void hideIme();
}
