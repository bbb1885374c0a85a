/*
 * Base for keys nested under another key; it pairs a listener with the root base key of the
 * nesting chain.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import extensions.KeyListener;

import functions.ResultListener;

public abstract class AbstractKeyedContext implements Key {
    public final ResultListener keyClass;
    public final Key topKey;

    /**
     * Only baseKey is null-checked; keyClass is stored as given.
     */
    public AbstractKeyedContext(Key baseKey, KeyListener keyClass) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.keyClass = keyClass;
        // Nested keys all resolve to the outermost base key
        this.topKey = baseKey instanceof AbstractKeyedContext ? ((AbstractKeyedContext) baseKey).topKey : baseKey;
    }
}
