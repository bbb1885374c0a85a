/*
 * Its default onResult passes the request's result, unchanged, to onUrlReceived.
 */
package download;

/**
 * Receives the update server's answer; as a request callback it gets the response body.
 */
public interface UpdateListener extends app.callback.UpdateListener {
    void onUrlReceived(Object strUrl);

    @Override
    default void onResult(Object result) {
        onUrlReceived(result);
    }
}
