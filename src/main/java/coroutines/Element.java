/*
 * One context entry, found within a context by the key it reports.
 */
package coroutines;

/**
 * One entry of a context, which is also a context holding just itself.
 */
public interface Element extends CoroutineContext {
    Key getKey();
}
