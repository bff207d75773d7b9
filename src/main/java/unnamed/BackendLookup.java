/*
 * Marker interface with no methods; EventScheduler stores one as a field.
 */
package unnamed;

public interface BackendLookup {
}
