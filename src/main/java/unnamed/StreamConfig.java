/*
 * Marker interface for stream settings carried into each CaptureSessionConfig.
 */
package unnamed;

public interface StreamConfig {
}
