/*
 * Pointer-drag handler for a list that supports selection. On each pointer change it sets an
 * auto-scroll amount for drags near the top or bottom edge, then updates the selection set when
 * the pointer moves onto a new item key. It shares three pieces of state with its creator: the two
 * Ref holders and the two h0_2 delegates. $lastVibratedIndex remembers the last key handled, so
 * each key is handled only once per entry.
 */
package app.compose;

import C.A_2;
import C.K;

import contacts.ContactUtils;

import P.h0_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import o4.x_2;

import r0.t_2;

import u0.L;

import logging.ErrorLogger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

public final class PickerChangeHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final h0_2 $totalAutoScroll$delegate;
    public final Ref.ObjectRef $hapticTriggered;
    public final Ref.ObjectRef $lastVibratedIndex;
    public final List $unwrapped;
    public final boolean $manualScrollEnabled;
    public final K $listState;
    public final float $dragThresholdPx;
    public final h0_2 $selection$delegate;

    public PickerChangeHandler(Ref.ObjectRef hapticTriggered, K listState, h0_2 $totalAutoScroll$delegate, float dragThresholdPx, Ref.ObjectRef lastVibratedIndex, h0_2 $selection$delegate, List items, boolean manualScrollEnabled) {
        super(2);
        this.$hapticTriggered = hapticTriggered;
        this.$listState = listState;
        this.$totalAutoScroll$delegate = $totalAutoScroll$delegate;
        this.$dragThresholdPx = dragThresholdPx;
        this.$lastVibratedIndex = lastVibratedIndex;
        this.$selection$delegate = $selection$delegate;
        this.$unwrapped = items;
        this.$manualScrollEnabled = manualScrollEnabled;
    }

    @Override
    public final Object invoke(Object changeArg, Object offsetArg) {
        t_2 $this$pointerInput = (t_2) changeArg;
        long offset = ((g0.c_2) offsetArg).a;
        e1.b_2.S($this$pointerInput, "change");
        // Nothing happens, not even auto-scroll, until something has set $hapticTriggered.element
        // to a non-null value.
        Object sig = this.$hapticTriggered.element;
        if (sig != null) {
            L laysInfo = ((A_2) this.$listState.i()).k;
            // Only the low 32 bits of the value packed from the layout's b() and a() are kept, and
            // that becomes the height used below.
            float totalHeight = (float) ((int) (ContactUtils.packInts(laysInfo.b(), laysInfo.a()) & 4294967295L));
            float e = g0.c_2.e($this$pointerInput.c);
            float distanceToBottom = totalHeight - e;
            float touchY = g0.c_2.e($this$pointerInput.c);
            float scrollStep = this.$dragThresholdPx;
            Float valueOf = Float.valueOf(0.0f);
            // Worked example with threshold 48 and height 1000: a touch at y 980 is 20 from the
            // bottom, giving +28. A touch at y 10 gives -(48-10) = -38. A touch at y 500 gives 0.
            // The bottom edge is checked first.
            if (distanceToBottom < scrollStep) {
                // near the bottom edge: scroll down
                valueOf = Float.valueOf(scrollStep - distanceToBottom);
            } else if (touchY < scrollStep) {
                // near the top edge: scroll up
                valueOf = Float.valueOf(-(scrollStep - touchY));
            }
            this.$totalAutoScroll$delegate.setValue(valueOf);

            // A null key means the pointer is not over an item, so the selection stays as it is.
            Number rawIndex = ContactUtils.itemKeyAt(this.$listState, $this$pointerInput.c);
            if (rawIndex != null) {
                long resolvedIndex = rawIndex.longValue();

                Long lastIndex = (Long) this.$lastVibratedIndex.element;

                // The selection is only changed when the pointer reaches a key different from the
                // last one handled.
                if (lastIndex == null || lastIndex.longValue() != resolvedIndex) {

                    boolean inSelection = ((Set) this.$selection$delegate.getValue()).contains(resolvedIndex);

                    if (inSelection && !this.$unwrapped.isEmpty()) {
                        int pos = this.$unwrapped.indexOf(resolvedIndex);
                        // The step is -1 when manual scroll is disabled and +1 otherwise. For
                        // example, a selected key at position 3 with step +1 adds the item at
                        // position 4 to the selection.
                        int dir = !$manualScrollEnabled ? -1 : 1;
                        // An item without a neighbour on that side (or not in the list) leaves
                        // the selection as it is.
                        if (pos >= 0 && pos + dir >= 0 && pos + dir < this.$unwrapped.size()) {
                            Object neighbor = this.$unwrapped.get(pos + dir);

                            h0_2 selectionState = this.$selection$delegate;
                            LinkedHashSet updatedSelection = x_2.t0((Set) selectionState.getValue(), neighbor);
                            selectionState.setValue(updatedSelection);
                        }
                    } else {

                        // An unselected key, or an empty item list, merges the last handled key
                        // and the current key into the selection through x_2.u0.
                        Set current = (Set) this.$selection$delegate.getValue();
                        Object[] range = new Long[2];
                        Object from = this.$lastVibratedIndex.element;
                        e1.b_2.P(from);
                        range[0] = from;
                        range[1] = resolvedIndex;

                        LinkedHashSet newSet = x_2.u0(current, (Iterable) ErrorLogger.asList(range));
                        this.$selection$delegate.setValue(newSet);
                    }

                    // The key is recorded after either branch, so the next change for the same key
                    // does nothing.
                    this.$lastVibratedIndex.element = resolvedIndex;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
