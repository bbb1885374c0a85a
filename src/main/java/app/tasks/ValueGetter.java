/*
 * Property reference over a target: kind 0 reads a StateHolder's value, and any other kind returns
 * the target's simple class name.
 */
package app.tasks;

import state.StateHolder;

import util.ContactUtils;

public final class ValueGetter extends kotlin.jvm.internal.PropertyReference0 {
    public final int kind;

    public ValueGetter(int kind, Object target) {
        // Metadata names StateHolder's value for every kind but 1, which names ContactUtils'
        // classSimpleName.
        super(target, kind != 1 ? StateHolder.class : ContactUtils.class, kind != 1 ? "value" : "classSimpleName", kind != 1 ? "getValue()Ljava/lang/Object;" : "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", kind != 1 ? 0 : 1);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                return ((StateHolder) target).getValue();
            default:
                // Example: a String target gives String.
                return target.getClass().getSimpleName();
        }
    }
}
