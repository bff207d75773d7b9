/*
 * Supplies an object on demand through get, typed only as Object.
 */
package unnamed;

public interface ComponentSource {
    Object get();
}
