/*
 * Chains context elements in pairs so that one context can hold many. Lookup walks from the
 * outermost element inward, while folding and removal recurse through left.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: element is the outermost one, left holds the rest. Folding
 * visits left first, so the outermost element comes last.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return support.ErrorLogger.plus(this, context);
    }

    @Override
    public Element get(Key key) {
        // The chain is walked in a loop, not by recursion. The first match from the outer end
        // wins, and the innermost left, which is not a CombinedContext, answers last.
        CombinedContext cur = this;
        while (true) {
            Element found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            // Only this outermost matching element is dropped, and left is returned unchanged.
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            // Nothing was removed below, so the same instance is returned, and callers can detect
            // that nothing changed by identity.
            return this;
        }
        if (newLeft == EmptyCoroutineContext.instance) {
            // A pair with an empty left is avoided: the lone element stands as the whole context.
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextCombiner.toStringFold) + "]";
    }
}
