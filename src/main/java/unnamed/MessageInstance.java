/*
 * Marker interface with no methods for a message object.
 */
package unnamed;

public interface MessageInstance {
}
