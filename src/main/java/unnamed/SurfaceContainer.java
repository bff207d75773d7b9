/*
 * Holds one ManagedSurface; SurfaceRequestHolder keeps it next to the request's signal.
 */
package unnamed;

public final class SurfaceContainer {
    public final ManagedSurface surface;

    public SurfaceContainer(final ManagedSurface surface) {
        this.surface = surface;
    }
}
