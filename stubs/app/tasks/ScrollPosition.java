package app.tasks;

import state.StateHolder;

/**
 * Stand-in for the lazy list's scroll position: the first visible item and its offset, and the
 * state holding the scope that scroll effects run in.
 */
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
