/*
 * Marker interface with no methods; PreviewTest supplies an anonymous instance of it.
 */
package unnamed;

public interface DisplayTarget {
}
