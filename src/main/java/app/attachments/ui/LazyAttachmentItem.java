/*
 * Invoked by the lazy list with the item scope, row index, composer and a flag word. It fetches
 * the row's AttachmentItem, checks whether its id is in the selectedIds set, and composes
 * AttachmentRow with a modifier chain. The chain starts with the item modifier from the scope and
 * a click modifier. It then adds drag handlers when readBooleanState reports selection mode off,
 * and a clickable carrying an AttachmentSelectionCoroutine when getValue reports it on. Handlers
 * are cached in the composer slot and rebuilt when f() on their inputs reports a change or the
 * slot holds P.k_2.m. The range-selection object is instead created anew on every call.
 */
package app.attachments.ui;

import P.g0_2;
import P.h0_2;
import P.h1_2;

import java.util.List;
import java.util.Set;

import composables.AttachmentUi;
import models.AttachmentItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Content for one row of the lazy list. The index picks the item from attachments, and selection,
 * drag and range-select behaviour are added as modifiers before AttachmentRow draws it.
 */
public final class LazyAttachmentItem extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {

    public final List attachments;
    public final h0_2 selectedIds;
    public final Function1<Object, Object> onClick;
    public final Function1<Object, Object> onLongClick;
    public final h1_2 isSelectionMode;
    /**
     * The same list as attachments when built by AttachmentListBuilder. It is used for range
     * selection and the drag action, while attachments serves the index lookup.
     */
    public final I4.b_2 items;
    public final Function1<Object, Object> onDrag;
    public final h0_2 dragState;
    public final g0_2 draggedIndex;
    /**
     * Receives the scaffold's isMovingDraggedItem, which starts as FALSE. Its negation is passed
     * to the clickable modifier as z3.
     */
    public final h0_2 expandedState;
    public final n0.a_2 haptics;

    public LazyAttachmentItem(I4.b_2 attachments, h0_2 selectedIds,
                               Function1<Object, Object> onClick, Function1<Object, Object> onLongClick,
                               h1_2 isSelectionMode, I4.b_2 items,
                               Function1<Object, Object> onDrag, h0_2 dragState,
                               g0_2 draggedIndex, h0_2 expandedState,
                               n0.a_2 haptics) {
        super(4);
        this.attachments = attachments;
        this.selectedIds = selectedIds;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isSelectionMode = isSelectionMode;
        this.items = items;
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.draggedIndex = draggedIndex;
        this.expandedState = expandedState;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        C.b_2 itemScope = (C.b_2) obj;
        int index = ((Number) obj2).intValue();
        P.l_2 composer = (P.l_2) obj3;
        int changed = ((Number) obj4).intValue();

        int scopeDirty;
        // Masks 14 and 112 are checked separately. Each part is filled from f(itemScope) or
        // d(index) only when the caller left it at zero, using 4 or 2 and 32 or 16 respectively.
        if ((changed & 14) == 0) {
            scopeDirty = changed | (((P.q_2) composer).f(itemScope) ? 4 : 2);
        } else {
            scopeDirty = changed;
        }

        int dirty;
        if ((changed & 112) == 0) {
            dirty = scopeDirty | (((P.q_2) composer).d(index) ? 32 : 16);
        } else {
            dirty = scopeDirty;
        }

        // When the masked word equals 146 and B() is true, Q() is called and the row is not built
        // again on this pass.
        if ((dirty & 731) == 146) {
            if (((P.q_2) composer).B()) {
                ((P.q_2) composer).Q();
                return kotlin.Unit.INSTANCE;
            }
        }

        // index must be below the size of attachments. The list builder passes this same list as items
        // and uses its size for the row count.
        AttachmentItem item2 = (AttachmentItem) this.attachments.get(index);
        P.q_2 composer2 = (P.q_2) composer;
        composer2.V(553655029);

        h0_2 selectedIds = this.selectedIds;
        // isSelected is computed once here and reused both for the row and as a change key for the
        // tap action.
        boolean isSelected = ((Set) selectedIds.getValue()).contains(item2.id);
        composer2.V(553656474);
        composer2.V(553655691);

        b0.q_2 baseModifier = b0.n_2.b;
        b0.q_2 animateItem = androidx.compose.foundation.lazy.a_2.a(itemScope);

        composer2.V(553655277);
        boolean changedSelection = composer2.f(selectedIds) | composer2.f(item2);
        Object rememberedValue = composer2.L();
        M.B_2 SlotTable = P.k_2.m;
        h1_2 isSelectionMode = this.isSelectionMode;

        // The b.c_2 click handler is rebuilt when f() reports a change in selectedIds or item2.
        // isSelectionMode is not a key; the same state object is captured each time.
        if (changedSelection || rememberedValue == SlotTable) {
            rememberedValue = new b.c_2(isSelectionMode, selectedIds, item2, 21);
            composer2.g0(rememberedValue);
        }

        b0.q_2 clickModifier = B0.l_2.a(animateItem, false, (Function1<Object, Object>) rememberedValue);
        composer2.t(false);

        b0.q_2 dragModifier;
        b0.q_2 scrollModifier;
        // Outside selection mode the row gets drag handling. S0.f_2 takes the item with the shared
        // drag states, and ItemActionLambda wraps onDrag with the item. They are placed as the
        // fourth and sixth arguments of y.D_2.
        if (!AttachmentUi.readBooleanState(isSelectionMode)) {
            composer2.V(-860141805);
            boolean globalCacheChange = composer2.f(item2) | composer2.f(this.items) | composer2.f(selectedIds);
            rememberedValue = composer2.L();

            if (globalCacheChange || rememberedValue == SlotTable) {
                rememberedValue = new S0.f_2(item2, this.dragState, this.draggedIndex, this.items, selectedIds, 1);
                composer2.g0(rememberedValue);
            }

            Function0<Object> onDragAction = (Function0<Object>) rememberedValue;
            composer2.t(false);

            composer2.V(-860141295);
            Function1<Object, Object> onDrag = this.onDrag;
            boolean srcHasher = composer2.f(onDrag) | composer2.f(item2);
            rememberedValue = composer2.L();

            if (srcHasher || rememberedValue == SlotTable) {
                rememberedValue = new ItemActionLambda(onDrag, item2, 2);
                composer2.g0(rememberedValue);
            }

            Function0<Object> onDragDeltaAction = (Function0<Object>) rememberedValue;
            composer2.t(false);
            b0.q_2 dragBase = c5.r_2.e(baseModifier, new y.D_2(null, null, null, onDragAction, null, onDragDeltaAction, true));
            dragModifier = clickModifier.b(dragBase);
        } else {
            dragModifier = clickModifier.b(baseModifier);
        }

        composer2.t(false);

        // Selection mode is read a second time here through getValue(), separately from
        // readBooleanState above.
        boolean currentIsSelectionMode = (Boolean) isSelectionMode.getValue();
        if (currentIsSelectionMode) {
            A.m_2 coroutineScope = AttachmentUi.rememberInteractionSource(composer2);
            boolean z3 = !(Boolean) this.expandedState.getValue();
            // Not cached: a new state-0 AttachmentSelectionCoroutine with this row's index is made
            // on every call, and it reads selectedIds only when it runs.
            AttachmentSelectionCoroutine selectionCoroutine = new AttachmentSelectionCoroutine(this.items, index, this.haptics, selectedIds);
            composer2.V(-860139295);
            boolean globalCacheChange = composer2.g(isSelected) | composer2.f(selectedIds) | composer2.f(item2);
            rememberedValue = composer2.L();

            if (globalCacheChange || rememberedValue == SlotTable) {
                // The tap action is also keyed on isSelected, so a change in this row's membership
                // rebuilds G.D_2 with the new value.
                rememberedValue = new G.D_2(isSelected, selectedIds, item2, 2);
                composer2.g0(rememberedValue);
            }

            Function0<Object> tapAction = (Function0<Object>) rememberedValue;
            composer2.t(false);
            scrollModifier = androidx.compose.foundation.a_2.i(baseModifier, coroutineScope, null, z3, null, selectionCoroutine, tapAction, 184);
        } else {
            scrollModifier = baseModifier;
        }

        b0.q_2 finalModifier = dragModifier.b(scrollModifier);
        composer2.t(false);

        // The caller's onClick and onLongClick go straight to the row together with isSelected and
        // the combined modifier, with click and drag parts first and the selection clickable
        // appended after.
        AttachmentUi.AttachmentRow(finalModifier, item2, this.onClick, this.onLongClick, isSelected, composer2, 0, 0);

        composer2.t(false);

        return kotlin.Unit.INSTANCE;
    }
}
