package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A camera that runs while its owner is started and it holds use cases. */
public final class LifecycleBoundCamera {
    /**
     * Guards only the active flag; the use-case list is guarded by the adapter's configLock.
     */
    public final Object lock = new Object();
    public final LifecycleHost lifecycleOwner;
    public final UseCaseAdapter useCaseAdapter;
    private boolean active;

    public LifecycleBoundCamera(final LifecycleHost lifecycleOwner, final UseCaseAdapter useCaseAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseAdapter = useCaseAdapter;
    }

    /**
     * Returns a copy taken under configLock, so callers may iterate it without the lock.
     */
    public List getUseCases() {
        synchronized (useCaseAdapter.configLock) {
            return new ArrayList(useCaseAdapter.useCases);
        }
    }

    /** Adds all the use cases, or none when the camera already holds one of them. */
    public void bindUseCases(final List useCases) throws CameraBindingException {
        synchronized (useCaseAdapter.configLock) {
            // Only the existing list is checked: a use case repeated within useCases is added
            // twice.
            for (final Object useCase : useCases) {
                if (useCaseAdapter.useCases.contains(useCase)) {
                    throw new CameraBindingException("Use case " + useCase + " is already bound");
                }
            }
            useCaseAdapter.useCases.addAll(useCases);
        }
    }

    public void suspend() {
        synchronized (lock) {
            active = false;
        }
    }

    public void resume() {
        synchronized (lock) {
            active = true;
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }
}
