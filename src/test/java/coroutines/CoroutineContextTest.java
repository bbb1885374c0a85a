/*
 * Checks how coroutine contexts combine and how SafeContinuation delivers a result. The context
 * tests build contexts from Named elements under two keys and check lookup, replacement, removal
 * and the string form. They also check that a Marker element under AppHelpers.instance stays the
 * outermost element of a CombinedContext. The continuation tests wrap a Recorder, which keeps
 * every value passed to resumeWith. They cover both call orders: a result stored before the caller
 * asks comes back directly, and one that arrives after suspension goes to the delegate. A second
 * resume throws either way.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineContextTest {
    /**
     * Each anonymous subclass is its own key object, so A and B differ by identity, and elements
     * under them never replace each other.
     */
    static final Key A = new Key() { };
    static final Key B = new Key() { };

    static final class Named extends ContextElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Uses AppHelpers.instance as its key and implements MarkerElement; markerIsKeptOutermost
     * depends on both.
     */
    static final class Marker extends ContextElement implements MarkerElement {
        Marker() {
            super(AppHelpers.instance);
        }

        @Override
        public String toString() {
            return "M";
        }
    }

    /**
     * Has the empty context and collects resumed values in arrival order, so a test can count how
     * often the delegate was reached.
     */
    static final class Recorder implements Continuation {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.instance;
        }

        @Override
        public void resumeWith(Object obj) {
            results.add(obj);
        }
    }

    @Test
    public void plusGetMinusKeyFoldAndToString() {
        Named a = new Named(A, "A");
        Named b = new Named(B, "B");
        CoroutineContext both = a.plus(b);
        assertSame(a, both.get(A));
        assertSame(b, both.get(B));
        assertEquals("[A, B]", both.toString());
        // An element of the same key replaces the old one.
        Named a2 = new Named(A, "A2");
        // Adding an element with key A drops the old A and appends the new one, so the order
        // becomes [B, A2], not [A2, B].
        assertEquals("[B, A2]", both.plus(a2).toString());
        // Removing one key from a two-element context gives back the other element itself, not a
        // wrapper, and removing both gives the empty singleton.
        assertSame(b, both.minusKey(A));
        assertSame(EmptyCoroutineContext.instance, both.minusKey(A).minusKey(B));
        // Adding a context to the empty context returns that same instance.
        assertSame(both, EmptyCoroutineContext.instance.plus(both));
        // A lone element answers null for any key other than its own.
        assertNull(a.get(B));
    }

    @Test
    public void markerIsKeptOutermost() {
        Marker marker = new Marker();
        // The marker goes in first, yet it is still the top CombinedContext's element after two
        // more additions, and the string form lists it last.
        CoroutineContext context = marker.plus(new Named(A, "A")).plus(new Named(B, "B"));
        assertEquals("[A, B, M]", context.toString());
        assertSame(marker, ((CombinedContext) context).element);
        assertSame(marker, context.get(AppHelpers.instance));
        // Removing A keeps the marker outermost, giving [B, M].
        assertEquals("[B, M]", context.minusKey(A).toString());
    }

    @Test
    public void resultStoredBeforeTheCallerAsks() {
        Recorder delegate = new Recorder();
        // Starts UNDECIDED, so whichever of resumeWith and getOrThrowResult runs first decides the
        // path.
        SafeContinuation continuation = new SafeContinuation(CoroutineSingletons.UNDECIDED, delegate);
        // Resuming before the caller asks stores the value: getOrThrowResult returns it, the
        // delegate gets nothing, and a second resume throws IllegalStateException.
        continuation.resumeWith("done");
        assertEquals("done", continuation.getOrThrowResult());
        assertEquals(0, delegate.results.size());
        assertThrows(IllegalStateException.class, () -> continuation.resumeWith("again"));
    }

    @Test
    public void resultAfterSuspensionGoesToTheDelegateOnce() {
        Recorder delegate = new Recorder();
        SafeContinuation continuation = new SafeContinuation(CoroutineSingletons.UNDECIDED, delegate);
        // Asking first gets COROUTINE_SUSPENDED. The later resume then goes to the delegate
        // exactly once, and asking again still gives COROUTINE_SUSPENDED.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, continuation.getOrThrowResult());
        continuation.resumeWith("late");
        assertEquals(List.of("late"), delegate.results);
        assertThrows(IllegalStateException.class, () -> continuation.resumeWith("twice"));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, continuation.getOrThrowResult());
    }

    @Test
    public void storedFailureIsRethrown() {
        SafeContinuation continuation = new SafeContinuation(CoroutineSingletons.UNDECIDED, new Recorder());
        IllegalArgumentException error = new IllegalArgumentException("bad");
        // A stored Failure is not returned as a value: getOrThrowResult throws the very exception
        // it wraps.
        continuation.resumeWith(new Failure(error));
        assertSame(error, assertThrows(IllegalArgumentException.class, continuation::getOrThrowResult));
    }
}
