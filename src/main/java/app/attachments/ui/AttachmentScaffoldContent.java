/*
 * Builds the body of a scaffold. It sets up the state used for dragging and highlighting
 * attachments, adds a pointer-input modifier for drag gestures when there is a selection, and then
 * hands everything to C.m_2.a with an AttachmentListBuilder as the list content. Values are kept
 * across invocations by reading the composer slot with L(). A fresh value is built and stored with
 * g0 only when the slot holds the sentinel P.k_2.m or an f() key check reports a change. Three
 * states made here (isMovingDraggedItem, highlightedMessageId and isMovingMessage) are shared by
 * the drag update handler, two keyed effects and the list rows. Each V(...) call is matched by a
 * later t(false), in both branches of the selection check.
 */
package app.attachments.ui;

import P.S0_2;
import P.W0_2;
import P.e0_2;
import P.g0_2;
import P.h0_2;
import P.h1_2;
import P.k1_2;
import P.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import models.AttachmentItem;

import app.messages.menu.p0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The constructor arguments reach AttachmentListBuilder under other names: isSelecting becomes
 * hasAttachments, onSelect becomes the header and onDeselect the empty content. onSelectionChanged
 * and onDismiss become the row click and long-click, isDragging becomes the selection-mode state
 * and onBack becomes the drag callback.
 */
public final class AttachmentScaffoldContent extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {

    public final I4.b_2 selectedItems;
    public final n0.a_2 haptics;
    public final h0_2 selectedIds;
    public final boolean isSelecting;
    public final Function0<Object> onSelect;
    public final Function0<Object> onDeselect;
    public final Function1<Object, Object> onSelectionChanged;
    public final Function1<Object, Object> onDismiss;
    public final h1_2 isDragging;
    public final Function1<Object, Object> onBack;

    public AttachmentScaffoldContent(I4.b_2 items,
                               n0.a_2 haptics,
                               h0_2 selectedIds,
                               boolean isSelecting,
                               Function0<Object> onSelect,
                               Function0<Object> onDeselect,
                               Function1<Object, Object> onSelectionChanged,
                               Function1<Object, Object> onDismiss,
                               h1_2 isDragging,
                               Function1<Object, Object> onBack) {
        super(4);
        this.selectedItems = items;
        this.haptics = haptics;
        this.selectedIds = selectedIds;
        this.isSelecting = isSelecting;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.onSelectionChanged = onSelectionChanged;
        this.onDismiss = onDismiss;
        this.isDragging = isDragging;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composer, Object changed) {
        B.r_2 scaffold = (B.r_2) scope;
        B.O_2 paddingValues = (B.O_2) padding;
        P.l_2 composer2 = (P.l_2) composer;
        int changedFlags = ((Number) changed).intValue();

        e1.b_2.S(scaffold, "$this$SimpleScaffold");
        e1.b_2.S(paddingValues, "paddingValues");

        // If the caller left the bits under 0x70 at zero, the composer is asked with
        // f(paddingValues) and 32 or 16 is merged in accordingly.
        if ((changedFlags & 0x70) == 0) {
            changedFlags |= (((P.q_2) composer2).f(paddingValues) ? 32 : 16);
        }

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // When the masked flags equal 0x90 and B() returns true, Q() is called and nothing below
        // runs, so no state or effect is touched on that pass.
        if ((changedFlags & 0x2d1) == 0x90) {
            if (((P.q_2) composer2).B()) {
                ((P.q_2) composer2).Q();
                return unit;
            }
        }

        // This C.K object is the second argument to C.m_2.a and the key for every f() check below.
        // Its g() and h() values also feed the limit check.
        C.K fabController = C.N_2.a(composer2);

        ((P.q_2) composer2).V(1999356627);
        Object fabAlphaState = ((P.q_2) composer2).L();
        M.B_2 m = P.k_2.m;

        // Created with 0.0f only when the slot is empty. Later passes reuse the stored object, so
        // its f() value carries across invocations.
        if (fabAlphaState == m) {
            fabAlphaState = t5.f_2.V(0.0f);
            ((P.q_2) composer2).g0(fabAlphaState);
        }

        e0_2 fabAlpha = (e0_2) fabAlphaState;
        ((P.q_2) composer2).t(false);

        S0_2 fabAlphaTween = (S0_2) fabAlpha;

        Float targetAlpha = Float.valueOf(fabAlphaTween.f());

        ((P.q_2) composer2).V(1999356715);
        // Unlike the single-use values, ListScrollEffect is rebuilt when f(fabController) reports
        // a change, so a new controller gets a new effect.
        boolean changedController = false | ((P.q_2) composer2).f(fabController);
        Object alphaAnim = ((P.q_2) composer2).L();
        if (changedController || alphaAnim == m) {
            alphaAnim = new ListScrollEffect(fabAlphaTween, fabController, null);
            ((P.q_2) composer2).g0(alphaAnim);
        }

        Function2<Object, Object, Object> animateCoroutine = (Function2<Object, Object, Object>) alphaAnim;
        ((P.q_2) composer2).t(false);

        // The effect is passed together with the current float, which was read just above from
        // fabAlphaTween.f().
        P.s_2.d(targetAlpha, animateCoroutine, composer2);

        ((P.q_2) composer2).V(1999356973);
        Object isMovingState = ((P.q_2) composer2).L();
        k1_2 a = k1_2.a;

        if (isMovingState == m) {
            // Starts as FALSE. This same state object goes to the drag update handler and, through
            // AttachmentListBuilder, to the rows as expandedState.
            isMovingState = h5.d_2.w(Boolean.FALSE, a);
            ((P.q_2) composer2).g0(isMovingState);
        }

        h0_2 isMovingDraggedItem = (h0_2) isMovingState;
        ((P.q_2) composer2).t(false);

        ((P.q_2) composer2).V(1999357040);
        Object highlightedMessageState = ((P.q_2) composer2).L();
        if (highlightedMessageState == m) {
            Long initialId = -1L;
            // Starts as an n4.g_2 of -1L and null. It is passed to DraggedItemEffect and on to the
            // rows as dragState.
            highlightedMessageState = h5.d_2.w(new n4.g_2(initialId, null), a);
            ((P.q_2) composer2).g0(highlightedMessageState);
        }

        h0_2 highlightedMessageId = (h0_2) highlightedMessageState;
        ((P.q_2) composer2).t(false);

        ((P.q_2) composer2).V(1999357148);
        Object isMovingMessageState = ((P.q_2) composer2).L();
        if (isMovingMessageState == m) {
            int intial = P.b_2.b;
            // Starts at -1L. Its f() value is passed with DraggedItemEffect below, and the object
            // reaches the drag update handler and the rows as draggedIndex.
            isMovingMessageState = new n0_2(-1L);
            ((P.q_2) composer2).g0(isMovingMessageState);
        }

        g0_2 isMovingMessage = (g0_2) isMovingMessageState;
        ((P.q_2) composer2).t(false);

        Long targetMessageId = ((W0_2) isMovingMessage).f();

        ((P.q_2) composer2).V(1999357229);
        Object dragHandlerState = ((P.q_2) composer2).L();
        if (dragHandlerState == m) {
            // Built once with no change key, because the two states it takes are themselves
            // created only once above.
            dragHandlerState = new DraggedItemEffect(isMovingMessage, highlightedMessageId, null);
            ((P.q_2) composer2).g0(dragHandlerState);
        }

        Function2<Object, Object, Object> handleDragEnd = (Function2<Object, Object, Object>) dragHandlerState;
        ((P.q_2) composer2).t(false);

        // Passed together with the current long from isMovingMessage, which is -1L until something
        // sets it.
        P.s_2.d(targetMessageId, handleDragEnd, composer2);

        ((P.q_2) composer2).V(1999357516);

        I4.b_2 currentSelected = this.selectedItems;
        boolean isLocked = false;

        // A null or empty selectedItems skips all gesture setup, and the column gets the plain
        // b0.n_2.b modifier.
        if ((currentSelected == null || currentSelected.isEmpty())) {
            isLocked = true;
        }

        b0.n_2 defaultModifier = b0.n_2.b;
        b0.q_2 dragControlModifier;

        if (!isLocked) {
            e1.b_2.S(fabController, "<this>");
            ((P.q_2) composer2).V(105335504);
            ((P.q_2) composer2).V(-1152976839);

            boolean changedSel = false | ((P.q_2) composer2).f(fabController);
            Object maxLimitState = ((P.q_2) composer2).L();
            if (changedSel || maxLimitState == m) {
                // Both counts are copied from the controller into states and refreshed only when
                // f(fabController) reports a change. C.u_2 then combines the controller and both
                // states into the h1_2 whose value becomes isGridPadding.
                int maxLimit = fabController.g();
                maxLimitState = h5.d_2.w(maxLimit, a);
                ((P.q_2) composer2).g0(maxLimitState);
            }

            h0_2 maxAttachCount = (h0_2) maxLimitState;
            ((P.q_2) composer2).t(false);

            ((P.q_2) composer2).V(-1152976750);

            boolean changedSel2 = false | ((P.q_2) composer2).f(fabController);
            Object isLimitReachedState = ((P.q_2) composer2).L();
            if (changedSel2 || isLimitReachedState == m) {
                int localCount = fabController.h();
                isLimitReachedState = h5.d_2.w(localCount, a);
                ((P.q_2) composer2).g0(isLimitReachedState);
            }

            h0_2 currentCount = (h0_2) isLimitReachedState;
            ((P.q_2) composer2).t(false);

            ((P.q_2) composer2).V(-1152976675);
            boolean changedFab = false | ((P.q_2) composer2).f(fabController);
            Object canAddMore = ((P.q_2) composer2).L();
            if (changedFab || canAddMore == m) {
                C.u_2 limitCheck = new C.u_2(fabController, maxAttachCount, currentCount);
                canAddMore = h5.d_2.k(limitCheck);
                ((P.q_2) composer2).g0(canAddMore);
            }

            h1_2 canAddMoreAttachments = (h1_2) canAddMore;
            ((P.q_2) composer2).t(false);

            boolean isGridPadding = ((Boolean) canAddMoreAttachments.getValue()).booleanValue();
            ((P.q_2) composer2).t(false);

            // w(40) on the local read from p0_2.e gives the float passed to the gesture config.
            float fabForPadding = ((P0.b_2) ((P.q_2) composer2).l(p0_2.e)).w(40);
            List attachmentIds = null;

            I4.b_2 sourceList = this.selectedItems;

            if (sourceList != null) {
                // Collects the id of each selected AttachmentItem in list order, sized from
                // o4.l_2.I0(sourceList, 10). Repeated ids are kept as they are.
                ArrayList mappedList = new ArrayList(o4.l_2.I0(sourceList, 10));
                Iterator iterator = sourceList.iterator();
                while (iterator.hasNext()) {
                    AttachmentItem item = (AttachmentItem) iterator.next();
                    Long attachmentId = item.id;
                    mappedList.add(attachmentId);
                }
                attachmentIds = mappedList;
            }

            if (attachmentIds == null) {
                attachmentIds = o4.q_2.m;
            }

            ((P.q_2) composer2).V(-1784609734);
            Object itemMoveHandlerState = ((P.q_2) composer2).L();
            if (itemMoveHandlerState == m) {
                // Built once from isMovingDraggedItem and isMovingMessage, so the handler works on
                // the same state objects that the rows and DraggedItemEffect receive.
                itemMoveHandlerState = new S0.h_2(isMovingDraggedItem, 9, isMovingMessage);
                ((P.q_2) composer2).g0(itemMoveHandlerState);
            }

            Function1<Object, Object> onDragUpdate = (Function1<Object, Object>) itemMoveHandlerState;

            C.K handler = fabController;
            ((P.q_2) composer2).t(false);

            n0.a_2 currentHaptics = this.haptics;

            e1.b_2.S(currentHaptics, "haptics");

            h0_2 selectedIdsState = this.selectedIds;

            e1.b_2.S(selectedIdsState, "selectedIds");
            e1.b_2.S(onDragUpdate, "dragUpdate");

            // Argument order matters. The config takes, in this sequence: the tween started at
            // 0.0f, the update handler, the controller, the selected ids, haptics, the converted
            // float, the id list and the value from canAddMoreAttachments.
            h5.f_2 dragGesturesConfig = new h5.f_2(
                    fabAlphaTween,
                    onDragUpdate,
                    handler,
                    selectedIdsState,
                    currentHaptics,
                    fabForPadding,
                    attachmentIds,
                    isGridPadding,
                    null
            );

            b0.q_2 pointerInputModifier = r0.H_2.a(defaultModifier, unit, dragGesturesConfig);
            dragControlModifier = pointerInputModifier;

        } else {
            dragControlModifier = defaultModifier;
        }

        ((P.q_2) composer2).t(false);

        B.d_2 bottomBarInsets = B.i_2.a;

        // The float comes from .a.a of the local read from o5.d_2.b and is wrapped as B.f_2 for
        // the column's content padding.
        float contentEndPadding = ((p5.d_2) ((P.q_2) composer2).l(o5.d_2.b)).a.a;
        B.f_2 contentPadding = new B.f_2(contentEndPadding);

        B.P_2 fabPositionModifier = androidx.compose.foundation.layout.b_2.a(paddingValues.a());

        // C.m_2.a receives the modifier chosen above, the controller, the padding and a fresh
        // AttachmentListBuilder. The builder gets highlightedMessageId, isMovingMessage and
        // isMovingDraggedItem as its dragState, dragOffset and isLoading, and passes them on to
        // the rows.
        C.m_2.a(
                dragControlModifier,
                fabController,
                fabPositionModifier,
                false,
                contentPadding,
                null,
                null,
                false,
                new AttachmentListBuilder(
                        isSelecting,
                        onSelect,
                        selectedItems,
                        onDeselect,
                        selectedIds,
                        onSelectionChanged,
                        onDismiss,
                        isDragging,
                        onBack,
                        highlightedMessageId,
                        isMovingMessage,
                        isMovingDraggedItem,
                        haptics
                ),
                composer2,
                0,
                0xE8
        );

        return unit;
    }
}
