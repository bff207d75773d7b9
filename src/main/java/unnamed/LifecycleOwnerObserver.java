/*
 * Links an owner's lifecycle to the camera coordinator. ObservableLifecycle.moveTo calls
 * onStateChanged, which activates the owner's cameras at STARTED or above and deactivates them
 * below it.
 */
package unnamed;

/** Runs the owner's cameras while it is started. */
public final class LifecycleOwnerObserver {
    public final LifecycleHost owner;
    private final CameraLifecycleCoordinator coordinator;

    public LifecycleOwnerObserver(final LifecycleHost owner, final CameraLifecycleCoordinator coordinator) {
        this.owner = owner;
        this.coordinator = coordinator;
    }

    public void onStateChanged(final LifecycleState state) {
        if (state.isAtLeast(LifecycleState.STARTED)) {
            coordinator.activate(owner);
        } else {
            coordinator.deactivate(owner);
        }
    }
}
