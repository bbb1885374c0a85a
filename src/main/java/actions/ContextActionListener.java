/*
 * Pairs a kind code with a ContextAction, and onVerified runs that action's perform straight away
 * on the calling thread, with nothing checked first.
 */
package actions;

import app.attachments.ui.ContextAction;

/** Runs the protected action once the password was verified. */
public final class ContextActionListener {
    public final int kind;
    public final ContextAction action;

    public ContextActionListener(int kind, ContextAction action) {
        this.kind = kind;
        this.action = action;
    }

    public void onVerified() {
        action.perform();
    }
}
