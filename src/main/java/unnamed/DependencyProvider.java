/*
 * Returns a dependency from get; StateStreamTest supplies scheduler parts this way.
 */
package unnamed;

public interface DependencyProvider {
    Object get();
}
