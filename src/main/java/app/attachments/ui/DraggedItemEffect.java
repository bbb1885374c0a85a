/*
 * A two-argument effect lambda that reads the current moving id and stores it in the highlighted
 * state, wrapped in an n4.g_2 whose second part is null.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function2;

// The effect run when the moving item changes: that item becomes the highlighted one.
public final class DraggedItemEffect extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {
    public final P.g0_2 movingId;
    public final P.h0_2 highlighted;

    public DraggedItemEffect(P.g0_2 movingId, P.h0_2 highlighted, Object continuation) {
        super(2);
        this.movingId = movingId;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The id is read when the effect runs, not when it is built, so it reflects the latest
        // moving item.
        highlighted.setValue(new n4.g_2(movingId.getValue(), null));
        return kotlin.Unit.INSTANCE;
    }
}
