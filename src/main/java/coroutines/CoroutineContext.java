/*
 * Keyed collection of elements supporting addition, lookup, removal by key and folding.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext obj);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, Function2<Object, Object, Object> operation);
}
