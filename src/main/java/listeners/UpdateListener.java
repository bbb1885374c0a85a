/*
 * A single method taking the item as a plain Object, which implementers cast.
 */
package listeners;

/** Told of one item, here the one just removed from a list. */
public interface UpdateListener {
    void onUpdate(Object item);
}
