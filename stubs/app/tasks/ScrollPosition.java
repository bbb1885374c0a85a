// Stand-in for the lazy list's scroll position: first visible item, its offset and the effect scope state.
package app.tasks;

import state.StateHolder;

public class ScrollPosition {
    public final ScrollPosition owner = this;
    public StateHolder contextState;
    public int index;
    public int offset;

    public int firstIndex() {
        return index;
    }

    public int firstOffset() {
        return offset;
    }
}
