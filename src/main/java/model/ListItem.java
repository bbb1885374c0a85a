/*
 * Immutable triple for a radio list choice; value is typed Object, so it can carry a result of any
 * kind.
 */
package model;

// One choice of a radio list: its id, shown title and the value handed on when picked.
public final class ListItem {
    public final int id;
    public final String title;
    public final Object value;

    public ListItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
