/*
 * Empty marker interface for writing fields; it declares no methods.
 */
package unnamed;

public interface FieldWriter {
}
