/*
 * Checks that CollectJob1 turns Start and End messages from a SourceHolder into a boolean state
 * that stays true while a Start built with 1 is still waiting for its End. The collector is
 * launched undispatched on the unconfined dispatcher, so it is already collecting before the first
 * emit. Each emit runs blocking on the test thread, so the state is updated before the next
 * assertion reads it.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {
    private final SourceHolder source = new SourceHolder();

    /**
     * Suspends on the source's emit inside runBlocking, so the call returns only once the message
     * has been handed over.
     */
    private void emit(Object message) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.emit(message, continuation));
    }

    @Test
    public void stateHoldsWhetherAStartOfItsKindIsStillOpen() throws InterruptedException {
        P.h0_2 pressed = new composer.MutableStateHolder(false);
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> CollectJobsKt.CollectJob1(source, pressed, continuation));
        MessageSource.Start first = new MessageSource.Start(1);
        MessageSource.Start second = new MessageSource.Start(1);
        // A Start built with 0 leaves the state false.
        emit(new MessageSource.Start(0));
        assertEquals(false, pressed.getValue());
        emit(first);
        emit(second);
        // Ending only one of the two open starts keeps the state true. It turns false only after
        // the second start has also been ended.
        emit(new MessageSource.End(first));
        assertEquals(true, pressed.getValue());
        emit(new MessageSource.End(second));
        assertEquals(false, pressed.getValue());
        // Cancelling the job stops the collector, so nothing outlives this test.
        job.cancel(null);
    }
}
