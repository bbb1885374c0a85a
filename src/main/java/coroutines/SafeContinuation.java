/*
 * Passes one result from a resumer to a suspending caller, whichever side acts first. From
 * UNDECIDED, the volatile result either takes the value directly, if resumeWith runs first and
 * getOrThrowResult later returns it, or becomes COROUTINE_SUSPENDED, if the caller asks first. In
 * the second case resumeWith then marks it RESUMED and forwards the value to the delegate. Every
 * transition uses compare-and-set on resultUpdater.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result.Failure;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    private volatile Object result;

    public static final AtomicReferenceFieldUpdater resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(CoroutineSingletons coroutineSingletons, Continuation continuation) {
        this.delegate = continuation;
        // The starting state is taken as given; only UNDECIDED leads into the undecided branches
        // below.
        this.result = coroutineSingletons;
    }

    public Object getOrThrowResult() {
        try {
            Object coroutineSingletons = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;

            if (coroutineSingletons == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                do {
                    // Winning this swap means no result has arrived, so the caller must suspend;
                    // losing means a resumer stored something, which is re-read below.
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (updater.get(this) == undecided);
                coroutineSingletons = this.result;
            }
            // RESUMED means the value already went to the delegate, so the caller still sees only
            // the suspended marker.
            if (coroutineSingletons == CoroutineSingletons.RESUMED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // A failure result is unwrapped, and its exception passes through rethrow unchanged.
            if (coroutineSingletons instanceof Failure) {
                throw ((Failure) coroutineSingletons).exception;
            }
            return coroutineSingletons;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        // Losing a swap drops back here to re-read the state and take the matching branch.
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Resumed before anyone waited: the value is stored for getOrThrowResult to pick up.
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons) {
                    // A stored value or RESUMED means this is a second resume.
                    throw new IllegalStateException("Already resumed");
                } else {
                    AtomicReferenceFieldUpdater updater = resultUpdater;
                    do {
                        // The caller has suspended, so the state is marked RESUMED and the value
                        // delivered straight to the delegate.
                        if (updater.compareAndSet(this, coroutineSingletons, CoroutineSingletons.RESUMED)) {
                            this.delegate.resumeWith(value);
                            return;
                        }
                    } while (updater.get(this) == coroutineSingletons);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
