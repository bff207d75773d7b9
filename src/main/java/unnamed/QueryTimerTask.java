/*
 * TimerTask that calls the coordinator's notifyChanged each time a java.util.Timer fires it.
 */
package unnamed;

import java.util.TimerTask;

public final class QueryTimerTask extends TimerTask {
    private final CameraLifecycleCoordinator coordinator;

    public QueryTimerTask(final CameraLifecycleCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void run() {
        coordinator.notifyChanged();
    }
}
