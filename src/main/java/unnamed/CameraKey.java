/*
 * Value record pairing an owner with a camera id; it equals another only when both components are
 * equal.
 */
package unnamed;

public record CameraKey(LifecycleHost owner, CameraIdentifier cameraId) {
}
