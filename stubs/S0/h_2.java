// Stand-in for two one-argument lambdas of the list: kind 9 sets the dragging flag, kind 10 gives
// the key of the item at an index.
package S0;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public h_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            ((P.h0_2) first).setValue(value);
            return kotlin.Unit.INSTANCE;
        }
        return ((Function1<Object, Object>) first).invoke(((List) second).get(((Number) value).intValue()));
    }
}
