/*
 * Runnable that completes its CompletionSignal with a null value when run, so anyone waiting on
 * the signal can go on.
 */
package unnamed;

/** Completes the signal. */
public final class CallbackTask implements Runnable {
    private final CompletionSignal signal;

    public CallbackTask(final CompletionSignal signal) {
        this.signal = signal;
    }

    @Override
    public void run() {
        signal.complete(null);
    }
}
