/*
 * Yields a value lazily through get; EventScheduler keeps one as a field.
 */
package unnamed;

public interface DeferredValue {
    Object get();
}
