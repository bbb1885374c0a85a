// Stand-in for the composable runtime's composable lambda: runs the body it holds inside a group
// of its key, for whichever arity it is called with.
package X;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class c_2 implements Function4<Object, Object, Object, Object, Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object block;
    public final int key;

    /**
     * tracked is ignored and no restart scope is recorded, so a state read inside the body cannot
     * recompose just this lambda as it can in Compose.
     */
    public c_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((P.q_2) composer).V(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        ((P.q_2) composer).t(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ((P.q_2) composer).V(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(first, composer, changed);
        ((P.q_2) composer).t(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ((P.q_2) composer).V(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
        ((P.q_2) composer).t(false);
        return result;
    }
}
