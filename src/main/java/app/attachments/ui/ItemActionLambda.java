/*
 * A no-argument lambda that binds one AttachmentItem to a one-argument action, so a row's tap can
 * call the action without having the item at hand.
 */
package app.attachments.ui;

import models.AttachmentItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A row's tap outside selection mode (kind 2): hands the row's item to the action.
public final class ItemActionLambda extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final Function1<Object, Object> action;
    public final AttachmentItem item;
    public final int kind;

    public ItemActionLambda(Function1<Object, Object> action, AttachmentItem item, int kind) {
        super(0);
        this.action = action;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The item is fixed at construction; to pass a different item, a new lambda has to be
        // made.
        action.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
