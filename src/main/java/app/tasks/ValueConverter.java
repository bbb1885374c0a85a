/*
 * Turns the value currently held by source into a result chosen by kind: kind 0 wraps a listener
 * in a CallbackHolder, kind 1 invokes a stored function and returns its result as TaskResult, kind
 * 2 returns the Boolean, and every other kind copies a PackedOffset.
 */
package app.tasks;

import core.MotionSpec;

import defaults.MotionDefaults;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import geometry.PackedOffset;

import kotlin.jvm.internal.Lambda;

import state.StateHolder;

public final class ValueConverter extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final StateHolder source;

    public ValueConverter(StateHolder source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StateHolder source = this.source;
        switch (kind) {
            case 0:
                return new CallbackHolder((ResultListener) source.getValue());
            case 1:
                return (TaskResult) ((Function0<Object>) source.getValue()).invoke();
            case 2:
                Boolean bool = (Boolean) source.getValue();
                // getClass() throws NullPointerException when the state holds null.
                bool.getClass();
                return bool;
            case 3:
                if (kind != 3) {
                    MotionSpec spec = MotionDefaults.SPEC;
                }
                // A new PackedOffset is built from the packed value, the same for kind 3 as for
                // every unlisted kind.
                return new PackedOffset(((PackedOffset) source.getValue()).packed);
            default: {
                if (kind != 3) {
                    MotionSpec spec2 = MotionDefaults.SPEC;
                }
                return new PackedOffset(((PackedOffset) source.getValue()).packed);
            }
        }
    }
}
