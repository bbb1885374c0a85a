// Stand-in for the pointer-input modifier element: keeps its gesture block; running the block with
// this element as its scope registers the drag callbacks (onDragStart(offset), onDrag(change,
// amount), onDragEnd()), which a run then fires.
package r0;

public final class H_2 implements b0.q_2 {
    public final Object key;
    public final x4.e_2 block;
    public kotlin.jvm.functions.Function1 onDragStart;
    public x4.e_2 onDrag;
    public x4.a_2 onDragEnd;

    public H_2(Object key, x4.e_2 block) {
        this.key = key;
        this.block = block;
    }

    public static b0.q_2 a(b0.q_2 modifier, Object key, x4.e_2 block) {
        return modifier.b(new H_2(key, block));
    }
}
