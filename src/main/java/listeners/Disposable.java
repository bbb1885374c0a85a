/*
 * OverflowMenuListener calls it right after deleting a keyword from the settings.
 */
package listeners;

// A follow-up action run once a dialog is done.
public interface Disposable {
    void dispose();
}
