// Stand-in for the content type of the item at an index (kind 8: all items share one type).
package w;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {

    public d_2(int kind, Object items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
