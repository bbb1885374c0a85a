/*
 * Immutable pair: both fields are final and are set only by the constructor.
 */
package models;

// One row of the selectable list: its id and the title it shows.
public final class AttachmentItem {
    public final long id;
    public final String title;

    public AttachmentItem(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
