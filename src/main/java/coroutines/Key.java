package coroutines;

/**
 * Identifies an element of a {@link CoroutineContext}; elements are compared by key identity.
 */
public interface Key {
}
