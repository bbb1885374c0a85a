/*
 * Opens the blocked numbers screen with four numbers and drives its drag gesture through the
 * pointer-input element of an emitted modifier. It reads the outcome from later emissions. show
 * snapshots composer.emitted, and pointerInput returns the first r0.H_2 in a modifier's elements,
 * or null.
 */
package app.attachments.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drag-to-select over the blocked numbers list (ShapeAnimator case 2 starts it), with auto-scroll near the edge. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentDragTest {
    private final ManageBlockedNumbersActivity activity = ManageBlockedNumbersActivityTest.open(true, "one", "two", "three", "four");

    private List<Object> show() {
        // A copy, so later emissions do not change a list already read.
        return new ArrayList<>(activity.composer.emitted);
    }

    private static r0.H_2 pointerInput(Object modifier) {
        for (Object element : ((b0.n_2) modifier).elements) {
            if (element instanceof r0.H_2) {
                return (r0.H_2) element;
            }
        }
        return null;
    }

    @Test
    public void dragSelectsWhereItStartsAndEndsAndScrollsNearTheEdge() {
        r0.H_2 input = pointerInput(show().get(4));
        // The input's block runs once before any drag callback is fired.
        input.block.invoke(input, null);
        input.onDragStart.invoke(new g0.c_2(h5.d_2.b(10f, 150f)));
        input.onDrag.invoke(new r0.t_2(h5.d_2.b(10f, 350f)), new g0.c_2(0L));
        List<Object> shown = show();
        Object selected = ((ExpandedStateLambda) shown.get(1)).state.getValue();
        // A drag from y=150 to y=350 leaves ids 2 and 4 selected.
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 4L)), selected);
        C.K list = ((h5.f_2) input.block).listState;
        input.onDrag.invoke(new r0.t_2(h5.d_2.b(10f, 990f)), new g0.c_2(0L));
        show();
        // 10 px above the bottom of the 1000 px viewport, inside the edge: the list scrolls by the rest of the edge
        assertEquals(((h5.f_2) input.block).edge - 10, list.scrolled, 0.01f);
        input.onDragEnd.invoke();
        // Ending the drag leaves autoScroll at 0.
        assertEquals(0f, ((h5.f_2) input.block).autoScroll.f(), 0f);
    }

    @Test
    public void draggingBackOntoTheFirstRowDeselectsTheRowLeft() {
        r0.H_2 input = pointerInput(show().get(4));
        input.block.invoke(input, null);
        input.onDragStart.invoke(new g0.c_2(h5.d_2.b(10f, 50f)));
        input.onDrag.invoke(new r0.t_2(h5.d_2.b(10f, 150f)), new g0.c_2(0L));
        input.onDrag.invoke(new r0.t_2(h5.d_2.b(10f, 50f)), new g0.c_2(0L));
        // Going from the first row to the next and back again leaves only id 1 selected.
        assertEquals(Collections.singleton(1L), ((h5.f_2) input.block).selectedIds.getValue());
    }
}
