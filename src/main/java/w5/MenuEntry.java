/*
 * An immutable menu entry: three int resource ids, fixed at construction and read directly through
 * public fields.
 */
package w5;

// One entry of a drop-down menu: its icon, title and description as resource ids.
public final class MenuEntry {
    public final int icon;
    public final int title;
    public final int description;

    public MenuEntry(int icon, int title, int description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
