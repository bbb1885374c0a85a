/*
 * Holds every argument of one AttachmentUi.AttachmentPicker call so it can be invoked as a
 * two-argument function of a composer and an int. invoke unpacks the composer, runs the two stored
 * flag words through P.s_2.n, and forwards all fifteen stored values in their original order
 * together with the composer.
 */
package app.attachments.ui;

import composables.AttachmentUi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentPickerContent extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function0<Object> onAdd;
    public final Function0<Object> onRemove;
    public final Function0<Object> onPick;
    public final Function0<Object> onCancel;
    public final Function0<Object> onRetry;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function1<Object, Object> onSend;
    public final boolean allowMultiple;
    public final Function1<Object, Object> onOpen;
    public final I4.b_2 attachments;
    public final Function1<Object, Object> onSelect;
    public final Function1<Object, Object> onDismiss;
    public final Function1<Object, Object> onLongPress;
    /**
     * Kept exactly as given. invoke runs both through P.s_2.n on every call rather than storing
     * the results.
     */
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
                               Function1<Object, Object> onSend,
                               boolean allowMultiple,
                               Function1<Object, Object> onOpen,
                               I4.b_2 attachments,
                               Function1<Object, Object> onSelect,
                               Function1<Object, Object> onDismiss,
                               Function1<Object, Object> onLongPress,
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
        // The incoming int is read but dropped, so only the flag words stored at construction
        // reach AttachmentPicker and a caller cannot change them per call.
        P.l_2 composer = (P.l_2) obj;
        ((Number) obj2).intValue();

        // Only changed gets its lowest bit forced on before P.s_2.n; changedBits goes through
        // unchanged. For example, a stored changed of 4 goes in as 5, and a stored 5 stays 5.
        int changedFlags = P.s_2.n(this.changed | 1);
        int changedBitFlags = P.s_2.n(this.changedBits);

        Function1<Object, Object> onDismiss = this.onDismiss;
        Function1<Object, Object> onLongPress = this.onLongPress;

        // The argument order must match AttachmentPicker's parameter list. Many fields share types
        // (several Function0 and Function1), so a swap would still compile but route the wrong
        // callback.
        AttachmentUi.AttachmentPicker(this.onAdd, this.onRemove, this.onPick, this.onCancel, this.onRetry,
                this.isLoading, this.isEnabled, this.isVisible, this.onSend, this.allowMultiple,
                this.onOpen, this.attachments, this.onSelect, onDismiss, onLongPress,
                composer, changedFlags, changedBitFlags);

        return kotlin.Unit.INSTANCE;
    }
}
