/*
 * A single-method callback interface; implementers carry out their dialog's action in
 * handleAction.
 */
package presenters;

/** Runs the action that a dialog presents. */
public interface DialogPresenter {
    void handleAction();
}
