// Stand-in for the lazy list's scroll handler.
package app.tasks;

public class ScrollHandler {
    public final ScrollPosition position;
    public final Object callback;
    public final ScrollConfig config;
    public final Object bridge;

    public ScrollHandler(ScrollPosition position, Object callback, ScrollConfig config, Object bridge) {
        this.position = position;
        this.callback = callback;
        this.config = config;
        this.bridge = bridge;
    }
}
