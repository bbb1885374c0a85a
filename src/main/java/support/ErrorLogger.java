/*
 * Static helpers that give contexts and single elements their combining rules. plus hands the
 * merge to ContextCombiner.plusFold by folding the added context onto the current one.
 */
package support;

import coroutines.ContextCombiner;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

/**
 * The shared rules of contexts: adding one to another, and looking up or removing a single
 * element by its key.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Adding the empty context changes nothing; otherwise each added element replaces one of its key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext added) {
        // The identity check against the shared empty instance returns context itself without
        // folding.
        if (added == EmptyCoroutineContext.instance) {
            return context;
        }
        return (CoroutineContext) added.fold(context, ContextCombiner.plusFold);
    }

    public static Element get(Element element, Key key) {
        // Keys are compared by identity, so only the very same Key object matches.
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(Element element, Key key) {
        // Removing an element's own key leaves the empty context; any other key leaves the element
        // unchanged.
        return element.getKey() == key ? EmptyCoroutineContext.instance : element;
    }
}
