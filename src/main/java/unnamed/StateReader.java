/*
 * Reads a current state value on demand; StateStreamTest backs it with an AtomicBoolean.
 */
package unnamed;

public interface StateReader {
    Object read();
}
