package unnamed;

public final class SessionErrorListener {
    private final CameraLifecycleCoordinator coordinator;

    public SessionErrorListener(final CameraLifecycleCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** Called when the session fails: releases the old surface and answers a config around a new one. */
    public CaptureSessionConfig onError() {
        ((ManagedSurface) coordinator.lock).close();
        // Close comes first, so the old surface ends before a new preview config replaces it.
        return coordinator.createPreview();
    }
}
