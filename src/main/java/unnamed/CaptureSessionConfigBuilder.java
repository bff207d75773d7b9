/*
 * Gathers the parts of a CaptureSessionConfig. The stream config and size are fixed by createFrom,
 * and callers set the template type and error listeners through the public fields and add surfaces
 * before calling build. Build copies the surfaces and listeners, so later changes to the builder
 * leave configs already built unchanged.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptureSessionConfigBuilder {
    public final CaptureConfig captureConfig = new CaptureConfig();
    public final List<SessionErrorListener> errorListeners = new ArrayList<>();
    /**
     * Adding the same surface again replaces its colour range but keeps its first position.
     */
    private final Map<ManagedSurface, ColorRange> surfaces = new LinkedHashMap<>();
    private final StreamConfig streamConfig;
    private final Size size;

    private CaptureSessionConfigBuilder(final StreamConfig streamConfig, final Size size) {
        this.streamConfig = streamConfig;
        this.size = size;
    }

    public static CaptureSessionConfigBuilder createFrom(final StreamConfig streamConfig, final Size size) {
        return new CaptureSessionConfigBuilder(streamConfig, size);
    }

    public void addSurface(final ManagedSurface surface, final ColorRange colorRange) {
        surfaces.put(surface, colorRange);
    }

    public CaptureSessionConfig build() {
        return new CaptureSessionConfig(streamConfig, size, captureConfig.templateType,
                new LinkedHashMap<>(surfaces), List.copyOf(errorListeners));
    }
}
