// Stand-in for the library's bridge between a coroutine scope and the current callback.
package bridge;

public final class StateBridge {
    public final Object scope;
    public final app.tasks.CallbackHolder holder;

    public StateBridge(Object scope, app.tasks.CallbackHolder holder) {
        this.scope = scope;
        this.holder = holder;
    }
}
