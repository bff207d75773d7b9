/*
 * Empty marker interface for reading fields; it declares no methods.
 */
package unnamed;

public interface FieldReader {
}
