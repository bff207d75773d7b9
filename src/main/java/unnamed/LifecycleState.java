/*
 * Ordered lifecycle states; isAtLeast compares declaration order, so STARTED counts as at least
 * CREATED.
 */
package unnamed;

public enum LifecycleState {
    CREATED,
    STARTED;

    public boolean isAtLeast(final LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
