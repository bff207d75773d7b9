/*
 * Checks how the coordinator runs cameras as their owners' lifecycles change, and how it refuses
 * bad bindings. Each test registers cameras through add, binds use cases with updateUseCases,
 * moves owners between CREATED and STARTED, and reads each camera's isActive.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class CameraRegistryTest {
    private final CameraLifecycleCoordinator coordinator = new CameraLifecycleCoordinator();

    /**
     * JUnit creates an instance for each test method, so every test gets a fresh coordinator with
     * empty maps and queue.
     */
    public CameraRegistryTest() {
        coordinator.lock = new Object();
        coordinator.cameras = new HashMap<>();
        coordinator.lifecycleKeys = new HashMap<>();
        coordinator.pendingOwners = new ArrayDeque<>();
    }

    /**
     * Owner whose lifecycle the test moves by hand; it begins in CREATED.
     */
    private static final class Owner implements LifecycleHost {
        private final ObservableLifecycle lifecycle = new ObservableLifecycle();

        @Override
        public ObservableLifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Registers a camera for the owner around a new adapter with the given id.
     */
    private LifecycleBoundCamera add(final LifecycleHost owner, final String id) {
        final LifecycleBoundCamera camera = new LifecycleBoundCamera(owner, new UseCaseAdapter(new CameraIdentifier(id)));
        coordinator.addCamera(camera);
        return camera;
    }

    @Test
    public void latestStartedOwnerRunsAndStoppingItResumesThePrevious() {
        final Owner a = new Owner();
        final Owner b = new Owner();
        final LifecycleBoundCamera cameraA = add(a, "0");
        final LifecycleBoundCamera cameraB = add(b, "1");
        // Use cases are bound first; the mode-two test shows that a started owner's camera without
        // use cases stays inactive.
        coordinator.updateUseCases(cameraA, List.of("preview"), null);
        coordinator.updateUseCases(cameraB, List.of("capture"), null);
        a.getLifecycle().moveTo(LifecycleState.STARTED);
        assertTrue(cameraA.isActive());
        assertFalse(cameraB.isActive());
        // Starting b makes it the latest started owner, so a's camera is suspended.
        b.getLifecycle().moveTo(LifecycleState.STARTED);
        assertFalse(cameraA.isActive());
        assertTrue(cameraB.isActive());
        // Stopping b resumes a's camera, because a is still STARTED.
        b.getLifecycle().moveTo(LifecycleState.CREATED);
        assertTrue(cameraA.isActive());
        assertFalse(cameraB.isActive());
    }

    @Test
    public void inModeTwoBindingStartedOwnersRunsThemAll() {
        final Owner a = new Owner();
        final Owner b = new Owner();
        final LifecycleBoundCamera cameraA = add(a, "0");
        final LifecycleBoundCamera cameraB = add(b, "1");
        a.getLifecycle().moveTo(LifecycleState.STARTED);
        b.getLifecycle().moveTo(LifecycleState.STARTED);
        assertFalse(cameraA.isActive());
        // Mode 2 lets several owners' cameras run at once, so each bind activates its camera
        // without suspending the other.
        coordinator.updateUseCases(cameraA, List.of("preview"), new CameraModeCoordinator(2));
        coordinator.updateUseCases(cameraB, List.of("capture"), new CameraModeCoordinator(2));
        assertTrue(cameraA.isActive());
        assertTrue(cameraB.isActive());
    }

    @Test
    public void bindingErrorsEndInIllegalArgumentException() {
        final Owner owner = new Owner();
        final LifecycleBoundCamera first = add(owner, "0");
        final LifecycleBoundCamera second = add(owner, "1");
        // Binding an empty use-case list is refused.
        assertThrows(IllegalArgumentException.class, () -> coordinator.updateUseCases(first, List.of(), null));
        coordinator.updateUseCases(first, List.of("preview"), null);
        // Once first holds use cases, binding another camera of the same owner without a mode
        // coordinator is refused.
        assertThrows(IllegalArgumentException.class, () -> coordinator.updateUseCases(second, List.of("capture"), null));
        // A use case already on the camera is refused as well; the test expects the exception
        // message to name it, as bindUseCases's message does.
        final IllegalArgumentException twice = assertThrows(IllegalArgumentException.class,
                () -> coordinator.updateUseCases(first, List.of("preview"), null));
        assertTrue(twice.getMessage().contains("preview"));
    }
}
