/*
 * Pairs the container holding a request's surface with the CompletionSignal a caller waits on.
 */
package unnamed;

public final class SurfaceRequestHolder {
    public final SurfaceContainer surfaceContainer;
    public final CompletionSignal completionSignal;

    public SurfaceRequestHolder(final SurfaceContainer surfaceContainer, final CompletionSignal completionSignal) {
        this.surfaceContainer = surfaceContainer;
        this.completionSignal = completionSignal;
    }
}
