/*
 * A Runnable that, when run, sets the held ExpandableState to expanded, so whatever reads that
 * state opens.
 */
package actions;

import app.resource.ExpandableState;

// Opens a prompt of the about screen (kind 11 the first rate prompt, 12 the rated one).
public final class DeferredAction implements Runnable {
    public final int kind;
    public final ExpandableState state;

    public DeferredAction(int kind, ExpandableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        // Only true is ever passed here; collapsing again is left to other code.
        state.setExpanded(true);
    }
}
