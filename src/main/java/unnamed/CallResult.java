/*
 * Marker interface with no methods for the value ResultCallback.onSuccess receives.
 */
package unnamed;

public interface CallResult {
}
