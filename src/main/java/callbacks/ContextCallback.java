/*
 * Pairs a kind with an owner object; get casts the owner to PreferenceFragmentBase and returns
 * that fragment's host activity.
 */
package callbacks;

import chipgroup.ChipDelegate;
import fragments.PreferenceFragmentBase;

/**
 * Ties a view or fragment to its owner: a chip's group (the chip delegate), a floating button's
 * shadow, or (kind 3) the fragment whose host activity receives its activity results.
 */
public final class ContextCallback implements ChipDelegate {
    public final int kind;
    public final Object owner;

    public ContextCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 3: the registry of the fragment's results, its host activity. */
    public Object get() {
        // The kind is not checked here, so any owner that is not a PreferenceFragmentBase throws
        // ClassCastException.
        return ((PreferenceFragmentBase) owner).requireActivity();
    }
}
