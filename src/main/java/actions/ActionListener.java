/*
 * A no-argument callback; implementers put the work in onAction, which takes and returns nothing.
 */
package actions;

/** An action with no arguments, such as a dialog button. */
public interface ActionListener {
    void onAction();
}
