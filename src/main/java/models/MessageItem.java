/*
 * Immutable id and body pair; the class is not final, so it can be subclassed.
 */
package models;

/** One row of a message list. */
public class MessageItem {
    public final long id;
    public final String body;

    public MessageItem(long id, String body) {
        this.id = id;
        this.body = body;
    }
}
