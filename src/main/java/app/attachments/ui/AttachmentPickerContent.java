package app.attachments.ui;

import composables.AttachmentUi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Calls AttachmentPicker again with the arguments captured at creation. All fields are final, so
 * every call passes the same values.
 */
public final class AttachmentPickerContent extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function0<Object> onAdd;
    public final Function0<Object> onRemove;
    public final Function0<Object> onPick;
    public final Function0<Object> onCancel;
    public final Function0<Object> onRetry;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final x4.c_2 onSend;
    public final boolean allowMultiple;
    public final x4.c_2 onOpen;
    public final I4.b_2 attachments;
    public final x4.c_2 onSelect;
    public final x4.c_2 onDismiss;
    public final x4.c_2 onLongPress;
    public final int changed;
    public final int changedBits;

    public AttachmentPickerContent(Function0<Object> onAdd,
                               Function0<Object> onRemove,
                               Function0<Object> onPick,
                               Function0<Object> onCancel,
                               Function0<Object> onRetry,
                               boolean isLoading,
                               boolean isEnabled,
                               boolean isVisible,
                               x4.c_2 onSend,
                               boolean allowMultiple,
                               x4.c_2 onOpen,
                               I4.b_2 attachments,
                               x4.c_2 onSelect,
                               x4.c_2 onDismiss,
                               x4.c_2 onLongPress,
                               int changed,
                               int changedBits) {
        super(2);
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onPick = onPick;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onSend = onSend;
        this.allowMultiple = allowMultiple;
        this.onOpen = onOpen;
        this.attachments = attachments;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P.l_2 composer = (P.l_2) obj;
        ((Number) obj2).intValue();

        // Bit 0 is forced on in changed before it passes through P.s_2.n, while changedBits passes
        // through unchanged. The int given as obj2 is read but not used.
        int changedFlags = P.s_2.n(this.changed | 1);
        int changedBitFlags = P.s_2.n(this.changedBits);

        x4.c_2 onDismiss = this.onDismiss;
        x4.c_2 onLongPress = this.onLongPress;

        AttachmentUi.AttachmentPicker(this.onAdd, this.onRemove, this.onPick, this.onCancel, this.onRetry,
                this.isLoading, this.isEnabled, this.isVisible, this.onSend, this.allowMultiple,
                this.onOpen, this.attachments, this.onSelect, onDismiss, onLongPress,
                composer, changedFlags, changedBitFlags);

        return kotlin.Unit.INSTANCE;
    }
}
