/*
 * Wraps one Android Surface in a ManagedSurface, so closing it completes the termination future.
 */
package unnamed;

import android.view.Surface;

public final class FixedSurface extends ManagedSurface {
    public final Surface surface;

    public FixedSurface(final Surface surface) {
        this.surface = surface;
    }
}
