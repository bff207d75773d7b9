package unnamed;

/** Completes the signal. */
public final class CallbackTask implements Runnable {
    public final int id;
    private final CompletionSignal signal;

    public CallbackTask(final int id, final CompletionSignal signal) {
        this.id = id;
        this.signal = signal;
    }

    @Override
    public void run() {
        signal.complete(null);
    }
}
