package unnamed;

/**
 * Holds only the mode; the tests pass null in its place when binding.
 */
public final class CameraModeCoordinator {
    /** 2 lets the cameras of several owners run at once. */
    public final int operatingMode;

    public CameraModeCoordinator(final int operatingMode) {
        this.operatingMode = operatingMode;
    }
}
