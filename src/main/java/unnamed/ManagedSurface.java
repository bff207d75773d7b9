package unnamed;

/** A surface whose termination future completes when it is closed. */
public abstract class ManagedSurface {
    public final ListenableResult terminationFuture = new ListenableResult();

    public void close() {
        // Completes with null; later closes change nothing.
        terminationFuture.complete(null);
    }
}
