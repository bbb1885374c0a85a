/*
 * Composes a list screen from a top bar with selection support and a scaffold holding the items.
 * Slots remembered in the composer keep the set of selected ids, a haptics object and a selection
 * mode derived from that set; on the first call each slot holds the empty marker and is filled.
 * The top bar and the scaffold receive the same selection state and clear action, so selecting,
 * copying or deleting in either place acts on one shared set.
 */
package composables;

import app.attachments.ui.ActionsLambda;
import app.attachments.ui.AttachmentScaffoldContent;
import app.attachments.ui.ExpandedStateLambda;

import app.attachments.ui.SearchTopAppBar;

import composer.MutableStateHolder;

import functions.ResultListener;

import interaction.InteractionHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.AttachmentItem;

import scrolling.ScrollBehavior;

import search.Suggestions;

import values.PackedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The blocked numbers screen: its top bar (SearchTopAppBar: the selection bar while ids are selected, else
// back, add, import and export; then the two blocking options), then the list. The parameters, in order:
// back, add, import, export, set as default app, isDialer, hasPermission, blockUnknown and its change,
// blockHidden and its change, the numbers, delete (a set of ids), edit and copy (a number).
public final class AttachmentUi {
    public static void AttachmentPicker(Function0<Object> goBack, Function0<Object> onAdd, Function0<Object> onImport, Function0<Object> onExport, Function0<Object> setAsDefault,
            boolean isDialer, boolean hasPermission, boolean blockUnknown, Function1<Object, Object> onBlockUnknown, boolean blockHidden,
            Function1<Object, Object> onBlockHidden, I4.b_2 numbers, Function1<Object, Object> onDelete, Function1<Object, Object> onEdit, Function1<Object, Object> onCopy, P.l_2 composer, int changed,
            int changedBits) {
        P.q_2 c = (P.q_2) composer;
        // Opens a group that c.t(false) closes at the end; the three slot reads inside it follow
        // the same fixed order on every call.
        c.V(-1180712640);
        Object selected = c.L();
        // P.k_2.m marks an empty slot. The first call creates the selection state with an empty
        // set and stores it with g0, and later calls get the stored state back.
        if (selected == P.k_2.m) {
            selected = h5.d_2.w(kotlin.collections.SetsKt.emptySet(), P.k1_2.a);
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
            // The mode is derived from the selection state and remembered, so it is built only
            // once rather than on every call.
            mode = h5.d_2.k(anySelected);
            c.g0(mode);
        }
        P.h1_2 selectionMode = (P.h1_2) mode;
        // clear is rebuilt on every call, unlike the three remembered values.
        ExpandedStateLambda clear = new ExpandedStateLambda(selectedIds, 2);
        ArrayList<Object> ids = new ArrayList<>();
        // A null numbers list gives an empty id list here and null suggestions for the top bar.
        for (Object item : numbers == null ? new ArrayList<>() : numbers) {
            ids.add(((AttachmentItem) item).id);
        }
        // The selection bar copies the first selected number.
        ResultListener copySelected = chosen -> {
            // Every item whose id matches the first chosen id is passed to onCopy, so an id that
            // repeats is copied once per match.
            for (Object item : numbers) {
                if (((AttachmentItem) item).id == (Long) ((List) chosen).get(0)) {
                    onCopy.invoke(item);
                }
            }
        };
        // The top bar gets the mode as a getter, so it reads the current value each time, and
        // onDelete is passed as given, taking the set of selected ids.
        new SearchTopAppBar(isDialer, blockUnknown, listener(onBlockUnknown), blockHidden, listener(onBlockHidden),
                selectionMode::getValue, numbers == null ? null : new Suggestions(ids), selectedIds, clear, copySelected,
                onDelete::invoke, goBack, onAdd, onImport, onExport).invoke(new PackedValue(0), new InteractionHandle(), new ScrollBehavior(), 0, 0f,
                new PackedValue(0), composer, 0);
        // A row's unblock also drops the selection, which may hold its id.
        Function1<Object, Object> deleteRow = item -> new ActionsLambda(() -> onDelete.invoke(Collections.singleton(((AttachmentItem) item).id)), clear, 0).invoke();
        // Rows delete through deleteRow, which hands onDelete a one-id set and is bundled with
        // clear by ActionsLambda.
        new AttachmentScaffoldContent(numbers, (n0.a_2) haptics, selectedIds, hasPermission, setAsDefault, onAdd, deleteRow, onCopy,
                selectionMode, onEdit).invoke(new B.r_2(), new B.P_2(0f), composer, 0);
        // Closes the group opened by c.V at the top.
        c.t(false);
    }

    private static ResultListener listener(Function1<Object, Object> listener) {
        // A null function stays null instead of becoming a listener that would fail on invoke.
        return listener == null ? null : listener::invoke;
    }

    // A row: its modifier (the row's gestures), its title, whether it is selected, then its two
    // actions on the item.
    public static void AttachmentRow(b0.q_2 modifier, AttachmentItem item, Function1<Object, Object> onClick, Function1<Object, Object> onLongClick, boolean selected,
            P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        // Readers of emitted depend on this fixed position of the five items. The two actions
        // close over item, so each calls its handler with this row's item.
        c.emitted.add(modifier);
        c.emitted.add(item.title);
        c.emitted.add(selected);
        c.emitted.add((Function0<Object>) () -> onClick.invoke(item));
        c.emitted.add((Function0<Object>) () -> onLongClick.invoke(item));
    }

    public static boolean readBooleanState(P.h1_2 state) {
        // Unboxing throws if the state holds null or a value that is not a Boolean.
        return (Boolean) state.getValue();
    }

    public static A.m_2 rememberInteractionSource(P.l_2 composer) {
        P.q_2 c = (P.q_2) composer;
        Object source = c.L();
        // Created once for this slot and then reused, so later calls get the same source back.
        if (source == P.k_2.m) {
            source = new A.m_2();
            c.g0(source);
        }
        return (A.m_2) source;
    }
}
