package unnamed;

/** A step of work that may pause and later resume; its outcome goes on to the completion. */
public abstract class SuspendContinuation {
    /** Answered by a step that has paused and will resume its continuation later. */
    public static final Object SUSPENDED = new Object();

    public final SuspendContinuation completion;

    public SuspendContinuation(final SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /**
     * A SUSPENDED outcome stops here; the later resume passes the result on.
     */
    public void resume(final Object result) {
        final Object outcome = invokeSuspend(result);
        // Otherwise the outcome climbs the chain of completions until one is null.
        if (outcome != SUSPENDED && completion != null) {
            completion.resume(outcome);
        }
    }
}
