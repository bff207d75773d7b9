/*
 * Builds field descriptions. withAnnotation and withIndexAnnotation each start a mutable map from
 * one property kind to its tag value, so more entries can be added, and finish wraps the map
 * read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A field description maps each property kind to its value. */
public final class EncodingSupport {
    private EncodingSupport() {
    }

    /**
     * The caller must throw the returned exception; a null value appears as "null" in the message.
     */
    public static RuntimeException encodingNotSupported(final Object value) {
        return new UnsupportedOperationException("Encoding is not supported for " + value);
    }

    public static Map<Class<?>, Object> withAnnotation(final Class<?> kind, final FieldTagValue value) {
        return new HashMap<>(Map.of(kind, value));
    }

    public static Map<Class<?>, Object> withIndexAnnotation(final Class<?> kind, final IndexTagValue value) {
        return new HashMap<>(Map.of(kind, value));
    }

    public static Map<Class<?>, Object> finish(final Map<Class<?>, Object> description) {
        return Collections.unmodifiableMap(description);
    }
}
