// Stand-in for the pointer-input modifier element: keeps its gesture block; running the block with
// this element as its scope registers the drag callbacks (onDragStart(offset), onDrag(change,
// amount), onDragEnd()), which a run then fires.
package r0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class H_2 implements b0.q_2 {
    public final Object key;
    public final Function2<Object, Object, Object> block;
    public kotlin.jvm.functions.Function1 onDragStart;
    public Function2<Object, Object, Object> onDrag;
    public Function0<Object> onDragEnd;

    public H_2(Object key, Function2<Object, Object, Object> block) {
        this.key = key;
        this.block = block;
    }

    public static b0.q_2 a(b0.q_2 modifier, Object key, Function2<Object, Object, Object> block) {
        return modifier.b(new H_2(key, block));
    }
}
