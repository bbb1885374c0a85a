/*
 * Base for a single-element context that carries its own key; addition, lookup and removal are
 * handed to ErrorLogger helpers.
 */
package coroutines;

import support.ErrorLogger;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ErrorLogger.plus(this, context);
    }

    @Override
    public Element get(Key key) {
        return ErrorLogger.get(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ErrorLogger.minusKey(this, key);
    }

    /**
     * Folding one element applies operation exactly once, to initial and this element.
     */
    @Override
    public final Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(initial, this);
    }
}
