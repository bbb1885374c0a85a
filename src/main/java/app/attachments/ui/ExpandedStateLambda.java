package app.attachments.ui;

import kotlin.collections.SetsKt;

import composer.MutableStateHolder;

import kotlin.jvm.functions.Function0;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * kind 0 sets the state to true, 1 sets it to false and 2 sets it to SetsKt.emptySet(). Any other
 * kind only reads the state.
 */
public final class ExpandedStateLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MutableStateHolder state;

    public ExpandedStateLambda(MutableStateHolder state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kinds above 2 reach the default branch and set the empty set, but invoke never calls this method for
     * them.
     */
    public final void applyValue() {
        int kind = this.kind;
        MutableStateHolder mutableState = this.state;
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return;
            default:
                mutableState.setValue(SetsKt.emptySet());
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyValue();
                return unit;
            case 1:
                applyValue();
                return unit;
            case 2:
                applyValue();
                return unit;
            // The state must hold a Collection here, or the cast throws. The result is a Boolean
            // rather than the unit value.
            default:
                // Reports whether the held collection has any entries.
                return !((Collection) this.state.getValue()).isEmpty();
        }
    }
}
