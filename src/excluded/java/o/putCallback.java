/*
 * Builds and caches camera objects for the camera IDs that pass a filter at construction. The
 * constructor gets a camera manager, a provider and the candidate IDs from the selector. It keeps
 * IDs "0" and "1" without checks, and keeps any other ID only when its capabilities include
 * backward compatibility. ICustomTabsCallback(String) builds a camera for a kept ID; all cameras
 * share one executor wrapper, and each gets the single info object cached for its ID.
 * onNavigationEvent() reports the kept IDs in their original order.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class putCallback implements getViewModelStore {
    private final isEnabled cameraConfig;
    private final List<String> cameraIds;
    private final rewind cameraManagerCompat;
    private final getRating cameraProvider;
    /**
     * Per-ID cache filled lazily by getOrCreateCameraInfo; nothing here removes entries.
     */
    private final Map<String, createItemCallback> cameraInfoMap = new HashMap<>();
    private final ComponentActivity$2 cameraExecutorWrapper = new ComponentActivity$2(1);

    @Override
    public final Object extraCallback() {
        return getCameraManager();
    }

    public putCallback(Context context, isEnabled config, setQueue selector) throws InitializationException {
        this.cameraConfig = config;
        this.cameraManagerCompat = rewind.extraCallback(context, config.extraCallbackWithResult());
        this.cameraProvider = getRating.ICustomTabsCallback(context);
        // Filtering runs once, so cameraIds stays fixed for this object's lifetime.
        // cameraManagerCompat must be assigned before this line because isBackwardCompatible
        // queries it.
        this.cameraIds = filterCameraIds(fromParcel.extraCallbackWithResult(this, selector));
    }

    @Override
    public final ComponentActivity$3 ICustomTabsCallback(String cameraId) throws CameraUnavailableException {
        // IDs that filterCameraIds dropped, or that the selector never offered, throw
        // IllegalArgumentException.
        if (this.cameraIds.contains(cameraId)) {
            return new isEmpty(this.cameraManagerCompat, cameraId, getOrCreateCameraInfo(cameraId), this.cameraExecutorWrapper, this.cameraConfig.onMessageChannelReady(), this.cameraConfig.extraCallbackWithResult(), this.cameraProvider);
        }
        throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
    }

    public final rewind getCameraManager() {
        return this.cameraManagerCompat;
    }

    /**
     * Returns the cached info for cameraId and creates and stores it on first request. A failed
     * creation stores nothing and is rethrown as whatever
     * MediaDescriptionCompatApi23.extraCallback builds from it.
     */
    createItemCallback getOrCreateCameraInfo(String cameraId) throws CameraUnavailableException {
        try {
            createItemCallback cameraInfo = this.cameraInfoMap.get(cameraId);
            if (cameraInfo == null) {
                cameraInfo = new createItemCallback(cameraId, this.cameraManagerCompat);
                this.cameraInfoMap.put(cameraId, cameraInfo);
            }
            return cameraInfo;
        } catch (CameraAccessExceptionCompat e) {
            throw MediaDescriptionCompatApi23.extraCallback(e);
        }
    }

    @Override
    public final Set<String> onNavigationEvent() {
        // Returns a new LinkedHashSet, so callers see the filtered order and their changes do not
        // reach cameraIds.
        return new LinkedHashSet<>(this.cameraIds);
    }

    private List<String> filterCameraIds(List<String> list) throws InitializationException {
        List<String> filtered = new ArrayList<>();
        for (String cameraId : list) {
            // IDs "0" and "1" skip the capability query. For input ["0", "2"] where 2 lacks the
            // capability, the result is ["0"] and the log names camera 2.
            if (!cameraId.equals("0") && !cameraId.equals("1")) {
                if (isBackwardCompatible(cameraId)) {
                    filtered.add(cameraId);
                } else {
                    sendCaptioningEnabled.onNavigationEvent("Camera2CameraFactory", "Camera " + cameraId + " is filtered out because its capabilities do not contain REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.");
                }
            } else {
                filtered.add(cameraId);
            }
        }
        return filtered;
    }

    private boolean isBackwardCompatible(String cameraId) throws InitializationException {
        // Under Robolectric every ID counts as compatible, and no camera manager query runs.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] capabilities = this.cameraManagerCompat.ICustomTabsCallback(cameraId).ICustomTabsCallback(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (capabilities != null) {
                for (int capability : capabilities) {
                    // Capability value 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE; a
                    // null array counts as not compatible.
                    if (capability == 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessExceptionCompat e) {
            // An access failure aborts initialisation instead of just dropping the ID.
            throw new InitializationException(MediaDescriptionCompatApi23.extraCallback(e));
        }
    }
}
