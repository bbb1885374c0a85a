/*
 * A single-method receiver that is handed one untyped result.
 */
package callbacks;

/** Receives a result, such as an activity result. */
public interface Callback {
    void onResult(Object result);
}
