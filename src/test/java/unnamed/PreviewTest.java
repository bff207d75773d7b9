/*
 * Robolectric tests of the coordinator's preview and surface-request paths. They build a preview
 * config, replace its surface after a session error, and check that attaching a listener completes
 * the request's signal only through the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Size;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final CameraLifecycleCoordinator coordinator = new CameraLifecycleCoordinator();

    @Test
    public void previewWrapsANewSurfaceAndAnErrorReplacesIt() {
        // Supplies the size and stream config the preview config is built from.
        coordinator.pendingOwners = new Size(640, 480);
        coordinator.lifecycleKeys = new StreamConfig() { };
        final CaptureSessionConfig config = coordinator.createPreview();
        // createPreview leaves its new FixedSurface in the coordinator's lock field, where
        // SessionErrorListener later finds it.
        final FixedSurface surface = (FixedSurface) coordinator.lock;
        assertEquals(1, config.templateType());
        assertEquals(Map.of(surface, ColorRange.standard), config.surfaces());
        assertEquals(1, config.errorListeners().size());
        // onError closes the old surface and builds a fresh config, so the old Surface becomes
        // invalid and lock holds a new, valid one.
        final CaptureSessionConfig next = config.errorListeners().get(0).onError();
        assertFalse(surface.surface.isValid());
        assertNotSame(surface, coordinator.lock);
        assertEquals(Map.of(coordinator.lock, ColorRange.standard), next.surfaces());
        assertTrue(((FixedSurface) coordinator.lock).surface.isValid());
    }

    @Test
    public void attachListenerSignalsOnTheMainThreadOnly() {
        final CompletionSignal signal = new CompletionSignal();
        coordinator.cameras = new SurfaceRequestHolder(new SurfaceContainer(new FixedSurface(null)), signal);
        coordinator.lifecycleKeys = new OutputTarget() { };
        coordinator.pendingOwners = new DisplayTarget() { };
        // The signal is completed by a posted task, so it is done only after the main looper runs.
        coordinator.attachListener();
        assertFalse(signal.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signal.isDone());
        // Off the main thread the check throws IllegalStateException, which the future wraps in
        // ExecutionException.
        final ExecutionException off = assertThrows(ExecutionException.class,
                () -> CompletableFuture.runAsync(coordinator::attachListener).get());
        assertTrue(off.getCause() instanceof IllegalStateException);
    }
}
