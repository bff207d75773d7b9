package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result that completes once, with a value or a failure. */
public class ListenableResult extends CompletableFuture<Object> {
    /** Runs the listener on the executor once this result is complete. */
    public void addListener(final Runnable listener, final Executor executor) {
        // Runs on success and failure alike, also when already done; exceptions from the listener
        // are lost in the discarded future.
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
