// Stand-in for the library's holder of the current callback.
package app.tasks;

import functions.ResultListener;

public final class CallbackHolder {
    public final ResultListener listener;

    public CallbackHolder(ResultListener listener) {
        this.listener = listener;
    }
}
