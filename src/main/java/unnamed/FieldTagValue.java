/*
 * Value record pairing a field tag number with its TagEncoding, as stored by withAnnotation.
 */
package unnamed;

public record FieldTagValue(int tag, TagEncoding encoding) {
}
