/*
 * Bundles the five parts an event scheduler needs: an executor, a backend lookup, a deferred value
 * and two persistence components. The constructor only stores them, so each field is the very
 * object passed in, as StateStreamTest checks with assertSame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final DeferredValue deferred;
    public final PersistenceComponent firstPersistence;
    public final PersistenceComponent secondPersistence;

    public EventScheduler(final Executor executor, final BackendLookup backends, final DeferredValue deferred,
            final PersistenceComponent firstPersistence, final PersistenceComponent secondPersistence) {
        this.executor = executor;
        this.backends = backends;
        this.deferred = deferred;
        this.firstPersistence = firstPersistence;
        this.secondPersistence = secondPersistence;
    }
}
