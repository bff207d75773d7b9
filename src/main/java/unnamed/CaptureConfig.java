/*
 * Mutable holder for a template type, read by each CaptureSessionConfigBuilder.build call.
 */
package unnamed;

public final class CaptureConfig {
    public int templateType;
}
