// Stand-in for the coroutine yield: hands the thread back to the coroutine's dispatcher.
package M4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class f_2 {
    public static Object c(Continuation<? super Unit> continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
