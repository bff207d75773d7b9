/*
 * Uses the coordinator as a stream handler and as a provider. The first test polls a StateReader
 * at the period given in the listen arguments and expects only changed readings, then end on
 * cancel. The second expects each get to build a new EventScheduler from five providers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateStreamTest {
    private final CameraLifecycleCoordinator coordinator = new CameraLifecycleCoordinator();
    /**
     * Each success value, then "end", in arrival order.
     */
    private final List<Object> received = new ArrayList<>();
    private final StreamSink sink = new StreamSink() {
        @Override
        public void success(final Object value) {
            received.add(value);
        }

        @Override
        public void end() {
            received.add("end");
        }
    };

    /** Runs the main looper until the sink has the given count of events, for at most five seconds. */
    private void awaitReceived(final int count) throws InterruptedException {
        // Sleeping lets the periodic query run, and idling then runs any work it posted to the
        // main looper.
        for (int i = 0; i < 500 && received.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listenerGetsEachChangedReadingUntilCancelled() throws InterruptedException {
        final AtomicBoolean reading = new AtomicBoolean();
        // The reading the coordinator polls; flipping the AtomicBoolean acts as a state change.
        coordinator.lock = (StateReader) reading::get;
        coordinator.state = new Handler(Looper.getMainLooper());
        // Without androidQueryPeriod in the arguments, onListen fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> coordinator.onListen(Map.of(), sink));
        coordinator.onListen(Map.of("androidQueryPeriod", 5), sink);
        awaitReceived(1);
        // Further ticks with an unchanged reading must add no events, so repeats are not sent
        // again.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), received);
        // Changing the reading must add exactly one event, true.
        reading.set(true);
        awaitReceived(2);
        coordinator.onCancel();
        assertEquals(List.of(false, true, "end"), received);
    }

    @Test
    public void getBuildsANewSchedulerFromTheProviders() {
        final Executor executor = Runnable::run;
        final BackendLookup backends = new BackendLookup() { };
        final DeferredValue deferred = () -> null;
        final PersistenceComponent first = new PersistenceComponent() { };
        final PersistenceComponent second = new PersistenceComponent() { };
        // Each field holds a provider of one scheduler part, which get is expected to call and
        // pass into a new EventScheduler.
        coordinator.lock = (DependencyProvider) () -> executor;
        coordinator.cameras = (DependencyProvider) () -> backends;
        coordinator.state = (DeferredValue) () -> deferred;
        coordinator.lifecycleKeys = (DependencyProvider) () -> first;
        coordinator.pendingOwners = (DependencyProvider) () -> second;
        final EventScheduler scheduler = (EventScheduler) coordinator.get();
        assertSame(executor, scheduler.executor);
        assertSame(backends, scheduler.backends);
        assertSame(deferred, scheduler.deferred);
        assertSame(first, scheduler.firstPersistence);
        assertSame(second, scheduler.secondPersistence);
        // A second get returns a different scheduler, so none is cached.
        assertNotSame(scheduler, coordinator.get());
    }
}
