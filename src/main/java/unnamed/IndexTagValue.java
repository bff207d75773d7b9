/*
 * Value record pairing an index tag number with its IndexEncoding, as stored by
 * withIndexAnnotation.
 */
package unnamed;

public record IndexTagValue(int tag, IndexEncoding encoding) {
}
