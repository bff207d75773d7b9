/*
 * Null-tolerant equality: two nulls are equal, and a null never equals a non-null.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(final Object a, final Object b) {
        return Objects.equals(a, b);
    }
}
