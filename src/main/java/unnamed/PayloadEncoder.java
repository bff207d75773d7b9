/*
 * Encodes a value against a context; the registrars in the tests refuse by throwing.
 */
package unnamed;

public interface PayloadEncoder {
    void encode(Object value, Object context);
}
