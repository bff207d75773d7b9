package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Map;

/** The surfaces map to their colour ranges in the order they were added. */
public record CaptureSessionConfig(StreamConfig streamConfig, Size size, int templateType,
        Map<ManagedSurface, ColorRange> surfaces, List<SessionErrorListener> errorListeners) {
}
