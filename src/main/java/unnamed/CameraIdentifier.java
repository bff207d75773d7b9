/*
 * Value record naming a camera by its string id; records with equal ids are equal.
 */
package unnamed;

public record CameraIdentifier(String id) {
}
