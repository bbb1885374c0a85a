/*
 * A two-argument effect that reads the current speed once per invocation and scrolls the list
 * state by that many pixels.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function2;

// The effect run when the auto-scroll speed changes: while a drag sits near an edge the list scrolls by the speed.
public final class ListScrollEffect extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {
    public final P.S0_2 speed;
    public final C.K listState;

    public ListScrollEffect(P.S0_2 speed, C.K listState, Object continuation) {
        super(2);
        this.speed = speed;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        float pixels = speed.f();
        // A speed of exactly zero skips the scroll call; any other value, positive or negative, is
        // passed on as it is.
        if (pixels != 0f) {
            listState.scrollBy(pixels);
        }
        return kotlin.Unit.INSTANCE;
    }
}
