/*
 * Exercises BackgroundTask, whose constructor arguments and trailing integer choose the small
 * operation that invoke() performs. It also covers ValueConverter and ValueGetter, which read a
 * state holder once and return its value converted by kind. The cases cover a lookahead placement
 * pass, comparing scroll positions, shifting a rectangle into view, clearing or delivering values,
 * detaching a handler, and building a scroll handler around a callback.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.node.a_2;

import app.compose.StringResources;

import geometry.BoundsRect;
import geometry.PackedOffset;

import java.util.ArrayList;
import java.util.List;

import nodes.LookaheadState;
import nodes.PlacementDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.MutableStateHolder;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class ComposeTaskCasesTest {
    @Test
    public void layoutPassMarksChildrenNotPlacedAgainAndKeepsAlignmentFlagsForItsDuration() {
        a_2 parent = new a_2();
        a_2 placed = new a_2();
        a_2 skipped = new a_2();
        parent.childList.addAll(List.of(placed, skipped));
        // This child is marked placed before the pass but is not in the list handed to the
        // placement delegate.
        skipped.J.lookaheadDelegate.place(parent.J);
        LookaheadState parentLookahead = new LookaheadState();
        parentLookahead.placingForAlignment = true;
        parent.I.inner.lookahead = parentLookahead;
        placed.I.inner.lookahead = new LookaheadState();
        List<Boolean> duringPlacement = new ArrayList<>();
        // The subclass records the child's alignment flag at the moment placeChildren runs, then
        // hands over to the real placement.
        PlacementDelegate placement = new PlacementDelegate(parent.J, List.of(placed)) {
            @Override
            public void placeChildren() {
                duringPlacement.add(placed.I.inner.lookahead.placingForAlignment);
                super.placeChildren();
            }
        };
        new BackgroundTask(parent.J.lookaheadDelegate, placement, parent.J, 2).invoke();
        // The child's own flag starts false, reads true during placement, and is false again once
        // the pass ends.
        assertEquals(List.of(true), duringPlacement);
        assertFalse(placed.I.inner.lookahead.placingForAlignment);
        // The placed child gets place order 0 as the first one placed. The skipped child loses its
        // earlier placed mark because this pass did not place it.
        assertEquals(0, placed.J.lookaheadDelegate.placeOrder);
        assertTrue(placed.J.lookaheadDelegate.placed);
        assertFalse(skipped.J.lookaheadDelegate.placed);
    }

    @Test
    public void scrollDirectionComparesIndexThenOffsetAndStoresThePosition() {
        ScrollPosition position = new ScrollPosition();
        MutableStateHolder index = new MutableStateHolder(5);
        MutableStateHolder offset = new MutableStateHolder(40);
        position.index = 3;
        // Index 3 against the stored 5 gives true, and the call writes position 3 into the index
        // state.
        assertEquals(true, new BackgroundTask(position, index, offset).invoke());
        position.offset = 60;
        // Both indexes are now 3, so the offsets decide, and 60 gives false. Afterwards both
        // states hold the position, 3 and 60.
        assertEquals(false, new BackgroundTask(position, index, offset).invoke());
        assertEquals(List.of(3, 60), List.of(index.getValue(), offset.getValue()));
    }

    @Test
    public void bringIntoViewShiftsTheRectangleByTheScrollDistance() {
        // The viewport size is packed as 100 in the upper 32 bits and 200 in the lower bits.
        scrolling.ScrollNode node = new scrolling.ScrollNode((100L << 32) | 200L);
        relocation.RelocationNode relocation = new relocation.RelocationNode(node);
        // Case 1 moves the rectangle from the function's top of 250 up to 130.
        BoundsRect moved = (BoundsRect) new BackgroundTask(relocation, null, (Function0<Object>) () -> new BoundsRect(0f, 250f, 10f, 320f), 1).invoke();
        assertEquals(130f, moved.top, 0f);
        // When the function gives no rectangle, the result is null.
        assertNull(new BackgroundTask(relocation, null, (Function0<Object>) () -> null, 1).invoke());
        // A viewport size of zero makes the case throw IllegalStateException instead of returning.
        node.viewportSize = 0L;
        try {
            new BackgroundTask(relocation, null, (Function0<Object>) () -> new BoundsRect(0f, 0f, 1f, 1f), 1).invoke();
            throw new AssertionError();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void smallCasesClearDeliverDetachAndConvert() {
        kotlin.jvm.internal.Ref.ObjectRef held = new kotlin.jvm.internal.Ref.ObjectRef();
        held.element = "x";
        MutableStateHolder value = new MutableStateHolder(2.5f);
        List<Object> results = new ArrayList<>();
        new BackgroundTask(held, value, (functions.ResultListener) results::add, 7).invoke();
        // Case 7 clears the ref's element and hands false to the listener.
        assertNull(held.element);
        new BackgroundTask((functions.ResultListener) results::add, value, (Function0<Object>) () -> results.add("then"), 8).invoke();
        // Case 8 hands 0f to the listener and then runs its function, which is why "then" comes
        // last.
        assertEquals(List.of(false, 0f, "then"), results);

        platform.HostView host = new platform.HostView(RuntimeEnvironment.getApplication());
        listeners.AttachListener listener = new listeners.AttachListener() {
            public void onViewAttachedToWindow(View v) {
            }

            public void onViewDetachedFromWindow(View v) {
            }
        };
        app.messages.menu.MultiActionHandler handler = new app.messages.menu.MultiActionHandler(0, null);
        support.DataItem.forView(host).handlers.add(handler);
        // Case 3 removes the handler from the list kept in the host view's DataItem.
        new BackgroundTask(host, listener, handler, 3).invoke();
        assertTrue(support.DataItem.forView(host).handlers.isEmpty());

        // ValueConverter kind 0 turns the held listener into a CallbackHolder.
        CallbackHolder callback = (CallbackHolder) new ValueConverter(new MutableStateHolder((functions.ResultListener) results::add), 0).invoke();
        ScrollPosition position = new ScrollPosition();
        position.contextState = new MutableStateHolder(null);
        ScrollHandler scrollHandler = (ScrollHandler) new BackgroundTask(new MutableStateHolder(callback), position, new ScrollConfig(), 0).invoke();
        // Case 0 builds a ScrollHandler that shares the one callback as its callback and as its
        // bridge's holder.
        assertSame(callback, scrollHandler.callback);
        assertSame(callback, ((bridge.StateBridge) scrollHandler.bridge).holder);
    }

    @Test
    public void valueConvertersReadTheStateOnce() {
        TaskResult result = new TaskResult();
        // Kind 1 calls the held function and returns its result unchanged, kind 2 returns the held
        // boolean, and kind 3 returns the held PackedOffset.
        assertSame(result, new ValueConverter(new MutableStateHolder((Function0<Object>) () -> result), 1).invoke());
        assertEquals(true, new ValueConverter(new MutableStateHolder(true), 2).invoke());
        assertEquals(7L, ((PackedOffset) new ValueConverter(new MutableStateHolder(new PackedOffset(7L)), 3).invoke()).packed);
        try {
            // Kind 2 throws NullPointerException when the state holds null.
            new ValueConverter(new MutableStateHolder(null), 2).invoke();
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
        assertEquals("x", new ValueGetter(0, new MutableStateHolder("x")).get());
        // ValueGetter kind 0 reads the state, and kind 1 gives the simple class name of its
        // argument.
        assertEquals("TaskResult", new ValueGetter(1, result).get());
        // offsetOf packs the two floats, and getY recovers the second one, 2.
        assertEquals(PackedOffset.getY(StringResources.offsetOf(1f, 2f)), 2f, 0f);
    }
}
