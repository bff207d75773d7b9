/*
 * Marker interface with no methods; PreviewTest passes an anonymous one to the coordinator.
 */
package unnamed;

public interface OutputTarget {
}
