package unnamed;

public final class FutureHelpers {
    private FutureHelpers() {
    }

    /** Completes as the source does; cancelling it leaves the source alone. */
    public static ListenableResult nonCancellable(final ListenableResult source) {
        final ListenableResult result = new ListenableResult();
        // A cancelled source passes a CancellationException on; a source already done is copied at
        // once on this thread.
        source.whenComplete((value, failure) -> {
            if (failure == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(failure);
            }
        });
        return result;
    }
}
