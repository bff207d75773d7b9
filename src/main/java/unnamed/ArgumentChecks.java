/*
 * Guards arguments: a false condition throws a bare IllegalArgumentException with no message.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
