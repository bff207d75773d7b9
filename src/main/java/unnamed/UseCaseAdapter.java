package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A camera's configuration and the use cases bound to it. */
public final class UseCaseAdapter {
    /**
     * Guards useCases; read or change that list only while holding it.
     */
    public final Object configLock = new Object();
    public List effects;
    public final CameraIdentifier cameraId;
    public final List useCases = new ArrayList();

    public UseCaseAdapter(final CameraIdentifier cameraId) {
        this.cameraId = cameraId;
    }
}
