/*
 * A three-argument item lambda that, when invoked, passes its scope to a check and then adds its
 * action to the composer's emitted list, so the item carries exactly that action.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// A list item that offers one action (kind 0 under the empty-list text, 1 under the header).
public final class ActionItemContent extends kotlin.jvm.internal.Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function0<Object> action;

    public ActionItemContent(int kind, Function0<Object> action) {
        // super(3) gives the lambda an arity of three, matching Function3.
        super(3);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The composer must be a P.q_2, or the cast that follows throws.
        e1.b_2.S(scope, "$this$item");
        ((P.q_2) composer).emitted.add(action);
        return kotlin.Unit.INSTANCE;
    }
}
