/*
 * Marker interface for the keys MapTraversal walks and passes to visit.
 */
package unnamed;

public interface TraversalItem {
}
