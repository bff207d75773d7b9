/*
 * Keeps a registry of cameras bound to lifecycle owners and decides which owner's cameras run,
 * with every registry method holding the lock object. addCamera files a camera under its owner's
 * observer key and updateUseCases binds use cases to it; activate and deactivate then keep a deque
 * of active owners and suspend or resume cameras. Outside operating mode 2, only the owner at the
 * deque head runs. Other methods cast the same Object fields to other types: a preview session
 * builder, a surface closer, a timer-driven query stream that forwards changed Boolean readings to
 * a sink, and a provider that assembles an EventScheduler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;

public final class CameraLifecycleCoordinator implements ComponentSource, QueryStreamHandler {
    /**
     * The mode coordinator for the registry methods, a Handler in notifyChanged and a
     * DeferredValue in get.
     */
    public Object state;
    /**
     * The ArrayDeque of active owners for activate and deactivate; notifyChanged keeps its last
     * Boolean reading here instead.
     */
    public Object pendingOwners;
    /**
     * The HashMap from CameraKey to camera, or the StreamSink set by onListen.
     */
    public Object cameras;
    /**
     * The HashMap from each owner's observer to its set of CameraKeys, or the Timer set by
     * onListen.
     */
    public Object lifecycleKeys;
    public Object lock;
    
    /**
     * addCamera must run first: for an unregistered owner the key set is null and the exclusivity
     * loop fails. The coordinator is stored before any check, so later activate calls use this
     * mode even if binding throws.
     */
    public void updateUseCases(final LifecycleBoundCamera camera, final List useCases, final CameraModeCoordinator modeCoordinator) {
        synchronized (this.lock) {
            ArgumentChecks.check(!useCases.isEmpty());
            this.state = modeCoordinator;
            LifecycleHost lifecycleOwner;
            // The camera's owner is read under the camera's own lock, nested inside the registry
            // lock.
            synchronized (camera.lock) {
                lifecycleOwner = camera.lifecycleOwner;
            }
            final LifecycleOwnerObserver lifecycleKey = this.findLifecycleKey(lifecycleOwner);
            final Set cameraKeys = (Set) ((HashMap) this.lifecycleKeys).get(lifecycleKey);
            // Outside mode 2, only one camera with use cases may share an owner.
            if (modeCoordinator == null || modeCoordinator.operatingMode != 2) {
                for (final CameraKey key : (Set<CameraKey>) cameraKeys) {
                    final LifecycleBoundCamera other = (LifecycleBoundCamera) ((HashMap) this.cameras).get(key);
                    other.getClass();
                    // The camera itself and cameras with no use cases don't count. For example, if
                    // A and B share an owner and A already has use cases, binding B throws.
                    if (!other.equals(camera) && !other.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                    }
                }
            }
            try {
                final UseCaseAdapter adapter = camera.useCaseAdapter;
                synchronized (adapter.configLock) {
                    // Effects are cleared under the adapter's config lock before the new use cases
                    // are bound.
                    adapter.effects = Collections.EMPTY_LIST;
                }
                camera.bindUseCases(useCases);
            }
            catch (CameraBindingException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // If the owner has not reached STARTED, the bound cameras stay idle here.
            if (lifecycleOwner.getLifecycle().currentState.isAtLeast(LifecycleState.STARTED)) {
                this.activate(lifecycleOwner);
            }
        }
    }
    
    /**
     * Must run on the main thread. The holder's container, signal and surface must all be
     * non-null, or requireNonNull throws before anything is closed.
     */
    public void attachListener() {
        ThreadChecks.checkMainThread();
        final SurfaceRequestHolder holder = (SurfaceRequestHolder) this.cameras;
        holder.getClass();
        final SurfaceContainer container = holder.surfaceContainer;
        Objects.requireNonNull(container);
        final CompletionSignal signal = holder.completionSignal;
        Objects.requireNonNull(signal);
        final ManagedSurface surface = container.surface;
        Objects.requireNonNull(surface);
        surface.close();
        // The signal's task runs on the main thread only after the closed surface's termination
        // future completes; nonCancellable wraps the future so cancelling that wrapper doesn't
        // cancel it.
        FutureHelpers.nonCancellable(surface.terminationFuture).addListener(new CallbackTask(signal), ExecutorRegistry.mainThread());
        ((OutputTarget) this.lifecycleKeys).getClass();
        ((DisplayTarget) this.pendingOwners).getClass();
    }
    
    /**
     * The preview surface's buffer size comes from the Size held in pendingOwners, and the builder
     * also uses it with the StreamConfig.
     */
    public CaptureSessionConfig createPreview() {
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        final Size size = (Size) this.pendingOwners;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        final Surface surface = new Surface(surfaceTexture);
        final CaptureSessionConfigBuilder builder = CaptureSessionConfigBuilder.createFrom((StreamConfig) this.lifecycleKeys, size);
        builder.captureConfig.templateType = CameraDevice.TEMPLATE_PREVIEW;
        final ManagedSurface fixedSurface = new FixedSurface(surface);
        // The FixedSurface is kept in lock so that the instance added to the builder is the one
        // whose termination is watched.
        this.lock = fixedSurface;
        final ListenableResult termination = FutureHelpers.nonCancellable(fixedSurface.terminationFuture);
        final SurfaceReleaseCallback releaseCallback = new SurfaceReleaseCallback(surface, surfaceTexture);
        // When the surface terminates, the release callback gets both the Surface and its
        // SurfaceTexture; it runs inline on the completing thread.
        termination.addListener(new FutureCallbackTask(termination, releaseCallback), ExecutorRegistry.inline());
        builder.addSurface((FixedSurface) this.lock, ColorRange.standard);
        builder.errorListeners.add(new SessionErrorListener(this));
        return builder.build();
    }
    
    /**
     * Only a change is forwarded. If the reading is true and the last one was true, nothing
     * happens. If it is false, it is stored and one SinkTask is posted to the Handler, provided
     * onListen has set a sink.
     */
    public void notifyChanged() {
        final Boolean reading = (Boolean) ((StateReader) this.lock).read();
        if (!ObjectUtils.equal(reading, (Boolean) this.pendingOwners)) {
            this.pendingOwners = reading;
            final StreamSink sink = (StreamSink) this.cameras;
            if (sink != null) {
                ((Handler) this.state).post(new SinkTask(sink, reading));
            }
        }
    }
    
    /**
     * Linear scan that matches the owner by equals against each observer's owner; returns null for
     * an owner that was never added.
     */
    public LifecycleOwnerObserver findLifecycleKey(final LifecycleHost owner) {
        synchronized (this.lock) {
            final Iterator iterator = ((HashMap) this.lifecycleKeys).keySet().iterator();
            while (iterator.hasNext()) {
                final LifecycleOwnerObserver observer = (LifecycleOwnerObserver) iterator.next();
                if (owner.equals(observer.owner)) {
                    return observer;
                }
            }
            return null;
        }
    }
    
    /**
     * True as soon as one camera under the owner has a non-empty use-case list; an unknown owner
     * gives false.
     */
    public boolean hasUseCases(final LifecycleHost owner) {
        synchronized (this.lock) {
            final LifecycleOwnerObserver lifecycleKey = this.findLifecycleKey(owner);
            if (lifecycleKey == null) {
                return false;
            }
            final Set set = (Set) ((HashMap) this.lifecycleKeys).get(lifecycleKey);
            for (final CameraKey next : (Set<CameraKey>) set) {
                final LifecycleBoundCamera camera = (LifecycleBoundCamera) ((HashMap) this.cameras).get(next);
                camera.getClass();
                if (camera.getUseCases().isEmpty()) {
                    continue;
                }
                return true;
            }
            return false;
        }
    }
    
    /**
     * The key pairs the owner with the adapter's camera id. A lifecycle observer is created and
     * registered only the first time an owner is seen.
     */
    public void addCamera(final LifecycleBoundCamera camera) {
        synchronized (this.lock) {
            LifecycleHost lifecycleOwner;
            synchronized (camera.lock) {
                lifecycleOwner = camera.lifecycleOwner;
            }
            final CameraIdentifier cameraId = camera.useCaseAdapter.cameraId;
            final CameraKey key = new CameraKey(lifecycleOwner, cameraId);
            final LifecycleOwnerObserver lifecycleKey = this.findLifecycleKey(lifecycleOwner);
            Set set;
            if (lifecycleKey != null) {
                set = (Set) ((HashMap) this.lifecycleKeys).get(lifecycleKey);
            } else {
                set = new HashSet<CameraKey>();
            }
            // For a known owner this set is the instance already stored in the map, so adding to
            // it updates the registry directly.
            set.add(key);
            ((HashMap) this.cameras).put(key, camera);
            if (lifecycleKey == null) {
                final LifecycleOwnerObserver observer = new LifecycleOwnerObserver(lifecycleOwner, this);
                ((HashMap) this.lifecycleKeys).put(observer, set);
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
        }
    }
    
    @Override
    public Object get() {
        final Executor executor = (Executor) ((DependencyProvider) this.lock).get();
        final BackendLookup backends = (BackendLookup) ((DependencyProvider) this.cameras).get();
        final DeferredValue deferred = (DeferredValue) ((DeferredValue) this.state).get();
        return new EventScheduler(executor, backends, deferred, (PersistenceComponent) ((DependencyProvider) this.lifecycleKeys).get(), (PersistenceComponent) ((DependencyProvider) this.pendingOwners).get());
    }
    
    /**
     * An owner with no bound use cases is ignored. For example, with deque [A] outside mode 2,
     * activating B suspends A, reorders to [B, A] and resumes B. In mode 2 with a non-empty deque,
     * the deque is left unchanged and B's cameras start alongside A's.
     */
    public void activate(final LifecycleHost owner) {
        synchronized (this.lock) {
            if (!this.hasUseCases(owner)) {
                return;
            }
            // The most recently activated owner sits at the head of the deque.
            if (((ArrayDeque) this.pendingOwners).isEmpty()) {
                ((ArrayDeque) this.pendingOwners).push(owner);
            }
            else {
                final CameraModeCoordinator modeCoordinator = (CameraModeCoordinator) this.state;
                if (modeCoordinator == null || modeCoordinator.operatingMode != 2) {
                    final LifecycleHost lifecycleOwner = (LifecycleHost) ((ArrayDeque) this.pendingOwners).peek();
                    if (!owner.equals(lifecycleOwner)) {
                        this.stopCameras(lifecycleOwner);
                        ((ArrayDeque) this.pendingOwners).remove(owner);
                        ((ArrayDeque) this.pendingOwners).push(owner);
                    }
                }
            }
            this.startCameras(owner);
        }
    }
    
    /**
     * Stops the owner's cameras and resumes whoever is next. For example, [B, A] becomes [A] and
     * A's cameras resume.
     */
    public void deactivate(final LifecycleHost owner) {
        synchronized (this.lock) {
            ((ArrayDeque) this.pendingOwners).remove(owner);
            this.stopCameras(owner);
            if (!((ArrayDeque) this.pendingOwners).isEmpty()) {
                this.startCameras((LifecycleHost) ((ArrayDeque) this.pendingOwners).peek());
            }
        }
    }
    
    /**
     * Suspends every camera of the owner, including those without use cases; an unknown owner is a
     * no-op.
     */
    public void stopCameras(final LifecycleHost owner) {
        synchronized (this.lock) {
            final LifecycleOwnerObserver lifecycleKey = this.findLifecycleKey(owner);
            if (lifecycleKey == null) {
                return;
            }
            for (final CameraKey key : (Set<CameraKey>) ((HashMap) this.lifecycleKeys).get(lifecycleKey)) {
                final LifecycleBoundCamera camera = (LifecycleBoundCamera) ((HashMap) this.cameras).get(key);
                camera.getClass();
                camera.suspend();
            }
        }
    }
    
    /**
     * The owner must be registered, since the key-set lookup is used directly. Only cameras with
     * use cases are resumed.
     */
    public void startCameras(final LifecycleHost owner) {
        synchronized (this.lock) {
            for (final CameraKey key : (Set<CameraKey>) ((HashMap) this.lifecycleKeys).get(this.findLifecycleKey(owner))) {
                final LifecycleBoundCamera camera = (LifecycleBoundCamera) ((HashMap) this.cameras).get(key);
                camera.getClass();
                if (camera.getUseCases().isEmpty()) {
                    continue;
                }
                camera.resume();
            }
        }
    }
    
    @Override
    public void onCancel() {
        final StreamSink sink = (StreamSink) this.cameras;
        if (sink != null) {
            sink.end();
        }
        this.cameras = null;
        final Timer timer = (Timer) this.lifecycleKeys;
        if (timer != null) {
            timer.cancel();
        }
        this.lifecycleKeys = null;
    }
    
    @Override
    public void onListen(final Object arguments, final StreamSink sink) {
        arguments.getClass();
        final Object value = ((Map) arguments).get("androidQueryPeriod");
        value.getClass();
        final int period = (int) value;
        this.cameras = sink;
        final Timer timer = new Timer(true);
        timer.scheduleAtFixedRate(new QueryTimerTask(this), 0L, period);
        this.lifecycleKeys = timer;
    }
}
