/*
 * Marker interface; EventScheduler holds two instances, first and second.
 */
package unnamed;

public interface PersistenceComponent {
}
