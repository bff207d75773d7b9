/*
 * Holds a Surface and a SurfaceTexture and frees both on success, the Surface first.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Releases the surface and its texture once the surface has terminated. */
public final class SurfaceReleaseCallback extends ResultCallback {
    private final Surface surface;
    private final SurfaceTexture surfaceTexture;

    public SurfaceReleaseCallback(final Surface surface, final SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void onFailure(final Throwable t) {
        // A failed termination is rethrown with its cause, and neither the Surface nor the texture
        // is released.
        throw new IllegalStateException("Surface termination failed", t);
    }

    @Override
    public void onSuccess(final CallResult result) {
        surface.release();
        surfaceTexture.release();
    }
}
