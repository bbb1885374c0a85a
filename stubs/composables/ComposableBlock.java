// Stand-in for the composable runtime's composable lambda, under its readable name: runs the body
// it holds inside a group of its key.
package composables;

import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> block;
    public final int key;

    /**
     * Ignores tracked; Compose's lambda records its recompose scope when tracked.
     */
    public ComposableBlock(Function2<Object, Object, Object> block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((P.q_2) composer).V(key);
        Object result = block.invoke(composer, changed);
        ((P.q_2) composer).t(false);
        return result;
    }
}
