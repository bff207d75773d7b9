/*
 * Runnable that reads a ListenableResult and routes the outcome to a ResultCallback. join blocks
 * if the result is not yet done.
 */
package unnamed;

import java.util.concurrent.CompletionException;

/** Hands a completed result to the callback. */
public final class FutureCallbackTask implements Runnable {
    private final ListenableResult future;
    private final ResultCallback callback;

    public FutureCallbackTask(final ListenableResult future, final ResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Object value;
        try {
            value = future.join();
        } catch (final CompletionException e) {
            // join wraps a failure in CompletionException, so passing its cause hands the callback
            // the original error.
            callback.onFailure(e.getCause());
            return;
        }
        callback.onSuccess((CallResult) value);
    }
}
