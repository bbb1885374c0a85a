/*
 * A shared one-argument lambda that returns an AttachmentItem's id as its list key; any other
 * argument type makes the cast throw.
 */
package app.attachments.ui;

import models.AttachmentItem;
import kotlin.jvm.functions.Function1;

// The key of a list row: its item's id.
public final class ItemKeyLambda extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    /**
     * One stateless instance serves every caller.
     */
    public static final ItemKeyLambda INSTANCE = new ItemKeyLambda();

    public ItemKeyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return ((AttachmentItem) item).id;
    }
}
