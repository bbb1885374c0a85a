package app.attachments.ui;

import models.AttachmentItem;

// The key of a list row: its item's id.
public final class ItemKeyLambda extends kotlin.jvm.internal.Lambda<Object> implements x4.c_2 {
    public static final ItemKeyLambda INSTANCE = new ItemKeyLambda();

    public ItemKeyLambda() {
        super(1);
    }

    @Override
    public final Object l(Object item) {
        return ((AttachmentItem) item).id;
    }
}
