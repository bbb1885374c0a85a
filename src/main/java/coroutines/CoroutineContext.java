package coroutines;

import functions.Operation;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext obj);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    /**
     * Passes the accumulator and each element to operation, then returns the final accumulator.
     */
    Object fold(Object initial, Operation operation);
}
