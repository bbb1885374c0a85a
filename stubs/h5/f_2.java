// Stand-in for the list's drag-to-select gesture block (detectDragGesturesAfterLongPress): run with
// a pointer-input element as its scope, it registers the start (ShapeAnimator case 2: select the
// item under the pointer), the drag (PickerChangeHandler: extend or shrink the selection, scroll
// near the edges) and the end (stop dragging and scrolling).
package h5;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function2<Object, Object, Object> {
    public final P.S0_2 autoScroll;
    public final Function1<Object, Object> setDragging;
    public final C.K listState;
    public final P.h0_2 selectedIds;
    public final n0.a_2 haptics;
    public final float edge;
    public final List ids;
    public final boolean scrolled;

    public f_2(P.S0_2 autoScroll, Function1<Object, Object> setDragging, C.K listState, P.h0_2 selectedIds, n0.a_2 haptics, float edge, List ids,
            boolean scrolled, Object continuation) {
        this.autoScroll = autoScroll;
        this.setDragging = setDragging;
        this.listState = listState;
        this.selectedIds = selectedIds;
        this.haptics = haptics;
        this.edge = edge;
        this.ids = ids;
        this.scrolled = scrolled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        r0.H_2 input = (r0.H_2) scope;
        kotlin.jvm.internal.Ref.ObjectRef initialKey = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef currentKey = new kotlin.jvm.internal.Ref.ObjectRef();
        input.onDragStart = new app.drawing.ShapeAnimator(setDragging, listState, selectedIds, haptics, initialKey, currentKey, 2);
        input.onDrag = new app.compose.PickerChangeHandler(initialKey, listState, autoScroll, edge, currentKey, selectedIds, ids, scrolled);
        input.onDragEnd = () -> {
            setDragging.invoke(false);
            autoScroll.g(0f);
            initialKey.element = null;
            return kotlin.Unit.INSTANCE;
        };
        return kotlin.Unit.INSTANCE;
    }
}
