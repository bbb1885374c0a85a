/*
 * A three-argument callback whose arguments each arrive untyped as Object.
 */
package selection;

/** Binds a list row, or hands on a selection change, from three values. */
public interface SelectionListener {
    void onBind(Object first, Object second, Object third);
}
