/*
 * Context with no elements, held as one shared instance that ContextCombiner compares by identity.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance;

    static {
        instance = new EmptyCoroutineContext();
    }

    /**
     * Adding anything to the empty context yields the added context itself.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Nothing to remove, so the same singleton comes back and identity checks against instance
     * still hold.
     */
    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * The operation is never called, so folding returns initial untouched, e.g. "" for the text
     * fold.
     */
    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return initial;
    }
}
