/*
 * Base class for a camera use case. It keeps its own settings, merges them with camera and
 * extended settings when a camera is attached, and reports its active or inactive state to
 * registered callbacks. attachCamera stores the camera under cameraLock, registers the camera as a
 * state callback, merges the settings into currentConfig, then runs the event callback and the
 * onAttached hook. detachCamera undoes this in reverse order and restores the construction
 * settings. Only the camera field is read and written under the lock; every other field is
 * accessed without synchronization.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class CameraUseCase {
    /**
     * Holds whatever onResolutionUpdated returned; it is null until updateResolution runs and is
     * cleared on detach.
     */
    private Size resolution;
    /**
     * Extended and camera settings kept from the last attachCamera call; both are nulled on
     * detach.
     */
    private UseCaseSettings<?> extendedConfig;
    private UseCaseSettings<?> cameraConfig;
    private Camera camera;
    private Rect cropRect;
    /**
     * A HashSet, so a callback added twice is stored once, and notifications reach callbacks in no
     * fixed order.
     */
    private final Set<StateChangeCallback> stateChangeCallbacks = new HashSet<>();
    /**
     * Guards the camera field only.
     */
    private final Object cameraLock = new Object();
    private State state = State.INACTIVE;
    private Matrix transform = new Matrix();
    private SessionSettings sessionConfig = SessionSettings.empty();
    /**
     * Settings passed at construction; currentConfig starts equal to them, is replaced by the
     * merged result on attach, and falls back to them on detach.
     */
    private UseCaseSettings<?> useCaseConfig;
    private UseCaseSettings<?> currentConfig;

    protected CameraUseCase(UseCaseSettings<?> useCaseConfig) {
        this.useCaseConfig = useCaseConfig;
        this.currentConfig = useCaseConfig;
    }

    /**
     * Builds the effective settings in layers: camera settings without their name, then this use
     * case's own options, then extended options except the name. How a clash between layers
     * resolves depends on insertOption and the priority passed with each option. The result then
     * passes through the subclass builder and the onMergeConfig hook.
     */
    public UseCaseSettings<?> mergeConfigs(CameraInfoDetails cameraInfo, UseCaseSettings<?> extendedConfig,
            UseCaseSettings<?> cameraConfig) {
        MutableOptions merged;
        if (cameraConfig != null) {
            merged = MutableOptions.from(cameraConfig);
            // Removing the camera's name means any name comes only from this use case's own or
            // extended settings; with neither set, getName falls back to its generated label.
            merged.removeOption(TargetOptions.NAME_OPTION);
        } else {
            // Without camera settings, merging starts from an empty option set.
            merged = MutableOptions.create();
        }
        for (OptionSet.Option option : this.useCaseConfig.listOptions()) {
            merged.insertOption(option, this.useCaseConfig.getPriority(option),
                    this.useCaseConfig.getValue(option));
        }
        if (extendedConfig != null) {
            for (OptionSet.Option option : extendedConfig.listOptions()) {
                // The name option is never taken over from the extended config.
                if (option.getId().equals(TargetOptions.NAME_OPTION.getId())) {
                    continue;
                }
                merged.insertOption(option, extendedConfig.getPriority(option), extendedConfig.getValue(option));
            }
        }
        // When both options of the pair are set, the overridden one is dropped.
        if (merged.containsOption(ImageOutputOptions.OVERRIDING_OPTION)
                && merged.containsOption(ImageOutputOptions.OVERRIDDEN_OPTION)) {
            merged.removeOption(ImageOutputOptions.OVERRIDDEN_OPTION);
        }
        // getConfigBuilder is the subclass's wrapper around the merged options; onMergeConfig can
        // adjust the builder before it is built.
        return onMergeConfig(cameraInfo, getConfigBuilder(merged));
    }

    /**
     * Hook for subclasses to change the builder using camera info; the default builds it
     * unchanged.
     */
    protected UseCaseSettings<?> onMergeConfig(CameraInfoDetails cameraInfo,
            UseCaseSettings.Builder<?, ?, ?> builder) {
        return builder.build();
    }

    protected int getTargetRotation() {
        // Casts currentConfig, so the settings must implement ImageOutputOptions or a
        // ClassCastException follows; 0 is used when no rotation is set.
        return ((ImageOutputOptions) this.currentConfig).getTargetRotation(0);
    }

    protected int getMirrorMode() {
        // Returns -1 when no mirror mode is set.
        return ((ImageOutputOptions) this.currentConfig).getMirrorMode(-1);
    }

    protected int getRelativeRotation(Camera camera) {
        // Converts the target rotation into degrees relative to the given camera, using that
        // camera's own info.
        return camera.getCameraInfo().getRotationDegrees(getTargetRotation());
    }

    protected void updateSessionConfig(SessionSettings sessionConfig) {
        this.sessionConfig = sessionConfig;
        // Surfaces that already name a container class keep it; the rest are tagged with the
        // concrete subclass.
        for (DeferrableSurface surface : sessionConfig.getSurfaces()) {
            if (surface.getContainerClass() == null) {
                surface.setContainerClass(getClass());
            }
        }
    }

    private void addStateChangeCallback(StateChangeCallback callback) {
        this.stateChangeCallbacks.add(callback);
    }

    private void removeStateChangeCallback(StateChangeCallback callback) {
        this.stateChangeCallbacks.remove(callback);
    }

    public SessionSettings getSessionConfig() {
        return this.sessionConfig;
    }

    /**
     * Sets the state before broadcasting so notifyState sends the ACTIVE event.
     */
    protected final void notifyActive() {
        this.state = State.ACTIVE;
        notifyState();
    }

    protected final void notifyInactive() {
        this.state = State.INACTIVE;
        notifyState();
    }

    /**
     * Unlike notifyActive and notifyInactive, this leaves the state unchanged.
     */
    protected final void notifyUpdated() {
        for (StateChangeCallback callback : this.stateChangeCallbacks) {
            callback.onUpdated(this);
        }
    }

    protected final void notifyReset() {
        for (StateChangeCallback callback : this.stateChangeCallbacks) {
            callback.onReset(this);
        }
    }

    /**
     * Re-sends the current state to every callback; the default branch is never reached because
     * State has only two values.
     */
    public final void notifyState() {
        switch (this.state) {
            case INACTIVE:
                for (StateChangeCallback callback : this.stateChangeCallbacks) {
                    callback.onInactive(this);
                }
                break;
            case ACTIVE:
                for (StateChangeCallback callback : this.stateChangeCallbacks) {
                    callback.onActive(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * When no camera is attached, the null goes to Guards.checkNotNull with a message naming this
     * use case.
     */
    protected String getCameraId() {
        return Guards.checkNotNull(getCamera(), "No camera attached to use case: " + this)
                .getCameraInfo().getCameraId();
    }

    protected boolean isCurrentCamera(String cameraId) {
        // The camera is checked first so getCameraId is never called while detached.
        if (getCamera() == null) {
            return false;
        }
        return Objects.equals(cameraId, getCameraId());
    }

    public String getName() {
        // Falls back to a label built from hashCode when no target name is set; requireNonNull
        // throws if getTargetName still returns null.
        return Objects.requireNonNull(this.currentConfig.getTargetName("<UnknownUseCase-" + hashCode() + ">"));
    }

    public UseCaseSettings<?> getCurrentConfig() {
        return this.currentConfig;
    }

    /**
     * Read under cameraLock so it stays consistent with attachCamera and detachCamera.
     */
    public Camera getCamera() {
        synchronized (this.cameraLock) {
            return this.camera;
        }
    }

    public Size getResolution() {
        return this.resolution;
    }

    public void updateResolution(Size size) {
        // The stored size is what the subclass hook returns, which may differ from the requested
        // one.
        this.resolution = onResolutionUpdated(size);
    }

    /**
     * The camera is set and registered under the lock. Merging reads camera info, so it must
     * follow; the event callback is taken from the merged settings.
     */
    public void attachCamera(Camera camera, UseCaseSettings<?> extendedConfig, UseCaseSettings<?> cameraConfig) {
        synchronized (this.cameraLock) {
            this.camera = camera;
            addStateChangeCallback((StateChangeCallback) camera);
        }
        this.extendedConfig = extendedConfig;
        this.cameraConfig = cameraConfig;
        this.currentConfig = mergeConfigs(camera.getCameraInfo(), this.extendedConfig, this.cameraConfig);
        EventCallback callback = this.currentConfig.getEventCallback((EventCallback) null);
        if (callback != null) {
            callback.onAttach(camera.getCameraInfo());
        }
        onAttached();
    }

    /**
     * Hooks and the event callback run first, while the camera and merged settings are still in
     * place. Passing a camera other than the attached one fails checkArgument.
     */
    public void detachCamera(Camera camera) {
        onDetached();
        EventCallback callback = this.currentConfig.getEventCallback((EventCallback) null);
        if (callback != null) {
            callback.onDetach();
        }
        synchronized (this.cameraLock) {
            Guards.checkArgument(camera == this.camera);
            removeStateChangeCallback(this.camera);
            this.camera = null;
        }
        this.resolution = null;
        this.cropRect = null;
        // Restores the construction settings so that the next attach merges from them again.
        this.currentConfig = this.useCaseConfig;
        this.extendedConfig = null;
        this.cameraConfig = null;
    }

    public void notifyStateAttached() {
        onStateAttached();
    }

    protected CameraControlInternal getCameraControl() {
        synchronized (this.cameraLock) {
            Camera camera = this.camera;
            if (camera == null) {
                // Returns a shared empty control when detached, so callers need no null check.
                return CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
            }
            return camera.getCameraControl();
        }
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    public void setTransform(Matrix matrix) {
        // Stores a copy, so later changes to the caller's matrix do not reach this use case;
        // getTransform returns the stored instance itself.
        this.transform = new Matrix(matrix);
    }

    public Matrix getTransform() {
        return this.transform;
    }

    public int getImageFormat() {
        return this.currentConfig.getInputFormat();
    }

    public void onAttached() {
    }

    public void onStateDetached() {
    }

    protected abstract Size onResolutionUpdated(Size size);

    public abstract UseCaseSettings.Builder<?, ?, ?> getConfigBuilder(OptionSet options);

    protected void onStateAttached() {
    }

    public abstract UseCaseSettings<?> getDefaultConfig(boolean applyDefault, ConfigFactory factory);

    public void onDetached() {
    }

    /**
     * Taken from the merged settings; notified after attaching and before detaching.
     */
    public interface EventCallback {
        void onDetach();

        void onAttach(BasicCameraInfo cameraInfo);
    }

    enum State {
        ACTIVE, INACTIVE
    }

    /**
     * The attached camera is registered as one of these and receives each state broadcast.
     */
    public interface StateChangeCallback {
        void onInactive(CameraUseCase useCase);

        void onActive(CameraUseCase useCase);

        void onUpdated(CameraUseCase useCase);

        void onReset(CameraUseCase useCase);
    }
}
