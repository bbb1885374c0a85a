/*
 * Success and failure share one Object parameter, so implementers have to check its type.
 */
package app.callback;

/**
 * Receives the outcome of an HttpRequestTask: the body on success, the failure text or code
 * otherwise.
 */
public interface UpdateListener {
    void onResult(Object result);
}
