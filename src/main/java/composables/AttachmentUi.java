package composables;

import app.attachments.ui.ActionsLambda;
import app.attachments.ui.AttachmentScaffoldContent;
import app.attachments.ui.ExpandedStateLambda;

import composer.MutableStateHolder;

import java.util.Collection;

import models.AttachmentItem;

// The selectable list screen and its rows; while ids are selected it shows their count, clear and send.
public final class AttachmentUi {
    public static void AttachmentPicker(x4.a_2 onAdd, x4.a_2 onRemove, x4.a_2 onPick, x4.a_2 onCancel, x4.a_2 onRetry,
            boolean isLoading, boolean isEnabled, boolean isVisible, x4.c_2 onSend, boolean allowMultiple, x4.c_2 onOpen,
            I4.b_2 attachments, x4.c_2 onSelect, x4.c_2 onDismiss, x4.c_2 onLongPress, P.l_2 composer, int changed, int changedBits) {
        P.q_2 c = (P.q_2) composer;
        c.V(-1180712640);
        Object selected = c.L();
        if (selected == P.k_2.m) {
            selected = h5.d_2.w(o4.s_2.m, P.k1_2.a);
            c.g0(selected);
        }
        MutableStateHolder selectedIds = (MutableStateHolder) selected;
        Object haptics = c.L();
        if (haptics == P.k_2.m) {
            haptics = new n0.b_2();
            c.g0(haptics);
        }
        Object mode = c.L();
        if (mode == P.k_2.m) {
            ExpandedStateLambda anySelected = new ExpandedStateLambda(selectedIds, 3);
            mode = h5.d_2.k(anySelected::run);
            c.g0(mode);
        }
        P.h1_2 selectionMode = (P.h1_2) mode;
        if ((Boolean) selectionMode.getValue()) {
            ExpandedStateLambda clear = new ExpandedStateLambda(selectedIds, 2);
            c.emitted.add(String.valueOf(((Collection) selectedIds.getValue()).size()));
            c.emitted.add(clear);
            c.emitted.add(new ActionsLambda(() -> onSend.l(selectedIds.getValue()), clear, 0));
        }
        new AttachmentScaffoldContent(attachments, (n0.a_2) haptics, selectedIds, isEnabled, onAdd, onPick, onSelect, onLongPress,
                selectionMode, onOpen).q(new B.r_2(), new B.P_2(0f), composer, 0);
        c.t(false);
    }

    // A row: its modifier (the row's gestures), its title, whether it is selected, then its two
    // actions on the item.
    public static void AttachmentRow(b0.q_2 modifier, AttachmentItem item, x4.c_2 onClick, x4.c_2 onLongClick, boolean selected,
            P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        c.emitted.add(modifier);
        c.emitted.add(item.title);
        c.emitted.add(selected);
        c.emitted.add((x4.a_2) () -> onClick.l(item));
        c.emitted.add((x4.a_2) () -> onLongClick.l(item));
    }

    public static boolean readBooleanState(P.h1_2 state) {
        return (Boolean) state.getValue();
    }

    public static A.m_2 rememberInteractionSource(P.l_2 composer) {
        P.q_2 c = (P.q_2) composer;
        Object source = c.L();
        if (source == P.k_2.m) {
            source = new A.m_2();
            c.g0(source);
        }
        return (A.m_2) source;
    }
}
