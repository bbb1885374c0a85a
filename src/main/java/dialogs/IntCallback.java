/*
 * A single-method callback that receives one int value.
 */
package dialogs;

/** Takes one int, such as a progress value. */
public interface IntCallback {
    void accept(int value);
}
