// Stand-in for the composable runtime's effect and flag helpers.
package P;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class s_2 {
    // LaunchedEffect: runs block once for each new key, at once (the stand-in has no frame clock),
    // in a plain scope with a continuation that takes the result and does nothing more.
    public static void d(Object key, Function2<Object, Object, Object> block, l_2 composer) {
        // Compose launches the block only after the composition's changes are applied. It also
        // cancels the previous job when the key changes or the effect leaves; this stub never
        // cancels.
        q_2 c = (q_2) composer;
        c.V(1036442245);
        if (c.f(key)) {
            block.invoke(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
        }
        c.t(false);
    }

    // updateChangedFlags: a restart passes its captured arguments again, so "different" becomes
    // "same"; "static" stays.
    public static int n(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }
}
