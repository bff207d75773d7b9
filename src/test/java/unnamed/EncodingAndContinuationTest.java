/*
 * Covers three separate behaviours. Each field registrar refuses to encode. The executor-shutting
 * callback forwards to its delegate and still shuts the executor down when the delegate throws.
 * MapTraversal can pause on one key and finish once it is resumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class EncodingAndContinuationTest {
    @Test
    public void everyRegistrarRefusesToEncode() {
        for (final PayloadEncoder encoder : List.of(TwoFieldRegistrar.INSTANCE, ThreeFieldRegistrar.INSTANCE,
                EightFieldRegistrar.INSTANCE)) {
            // Each registrar must throw a RuntimeException whose message names the value, here
            // null.
            final RuntimeException refused = assertThrows(RuntimeException.class, () -> encoder.encode(null, "context"));
            assertTrue(refused.getMessage().contains("null"));
        }
    }

    @Test
    public void shutdownCallbackForwardsThenShutsDownEvenWhenTheDelegateThrows() {
        final List<Object> seen = new ArrayList<>();
        final ResultCallback delegate = new ResultCallback() {
            @Override
            public void onFailure(final Throwable t) {
                seen.add(t);
                throw new IllegalStateException();
            }

            @Override
            public void onSuccess(final CallResult result) {
                seen.add(result);
            }
        };
        final CallResult result = new CallResult() { };
        final Exception failure = new Exception();
        // Two pools, so the shutdown from each call can be checked on its own.
        final ThreadPoolExecutor first = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        final ThreadPoolExecutor second = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Success path: the result reaches the delegate and the pool is shut down.
        new ExecutorShutdownCallback(delegate, first).onSuccess(result);
        assertTrue(first.isShutdown());
        // Failure path: the delegate's IllegalStateException still escapes, yet the pool is shut
        // down, so the shutdown must not wait for the delegate to return normally.
        assertThrows(IllegalStateException.class, () -> new ExecutorShutdownCallback(delegate, second).onFailure(failure));
        assertTrue(second.isShutdown());
        // The delegate saw the success value first and then the failure.
        assertEquals(List.of(result, failure), seen);
    }

    @Test
    public void suspendedWalkResumesWhereItStopped() {
        final TraversalItem kept = new TraversalItem() { };
        final TraversalItem paused = new TraversalItem() { };
        final TraversalItem dropped = new TraversalItem() { };
        // Insertion order fixes the visit order: kept, then paused, then dropped.
        final Map<TraversalItem, Boolean> map = new LinkedHashMap<>();
        map.put(kept, true);
        // A null value makes visit answer SUSPENDED, which pauses the walk at this key.
        map.put(paused, null);
        map.put(dropped, false);
        final SuspendContinuation[] pausedAt = new SuspendContinuation[1];
        final MapTraversal traversal = new MapTraversal() {
            @Override
            public Object visit(final TraversalItem key, final Object value, final SuspendContinuation continuation) {
                // Saves the walk so the test can resume it later from outside.
                pausedAt[0] = continuation;
                return value == null ? SuspendContinuation.SUSPENDED : value;
            }
        };
        final Object[] outcome = new Object[1];
        // Final receiver of the walk's outcome; it records the kept set.
        final SuspendContinuation completion = new SuspendContinuation(null) {
            @Override
            public Object invokeSuspend(final Object result) {
                outcome[0] = result;
                return result;
            }
        };
        // The first call stops at paused with kept already in the set, and returns SUSPENDED
        // instead of a result.
        assertSame(SuspendContinuation.SUSPENDED, MapTraversal.traverse(traversal, map, completion));
        // Resuming with true is expected to re-enter traverse, which adds paused, visits dropped
        // (answered false) and passes the set to completion.
        pausedAt[0].resume(true);
        // Only kept and paused remain, in map order, because traverse collects into a
        // LinkedHashSet.
        assertEquals(List.of(kept, paused), new ArrayList<>((Set) outcome[0]));
    }
}
