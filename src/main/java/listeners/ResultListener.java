/*
 * The export dialog's constructor takes one as its callback and keeps it in data.
 */
package listeners;

// Receives the text that a dialog accepted.
public interface ResultListener {
    void submit(String value);
}
