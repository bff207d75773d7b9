/*
 * Checked exception that bindUseCases throws when a use case is already bound.
 */
package unnamed;

public final class CameraBindingException extends Exception {
    public CameraBindingException(final String message) {
        super(message);
    }
}
