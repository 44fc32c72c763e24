package o;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.Set;

/** Provides camera resources to an app. */
public interface CameraProvider {
    /**
     * Returns a {@link Camera} instance for accessing a given camera by its identifier.
     *
     * @param cameraId The identifier of the camera that will be returned.
     * @throws CameraUnavailableException the requested camera is currently unavailable.
     */
    Camera getCamera(String cameraId) throws CameraUnavailableException;

    /**
     * Returns the set of camera identifiers.
     */
    Set<String> getAvailableCameraIds();

    /**
     * Returns the implementation specific configuration of the CameraProvider.
     */
    Object getConfig();

    /** Factory class that can be used to create a {@link CameraProvider} instance. */
    interface Factory {

        /**
         * Creates a {@link CameraProvider} instance.
         *
         * @param context the context required to set up the camera.
         * @param cameraConfig a {@link CameraConfig} instance.
         * @param cameraThreadConfig a {@link CameraSet} instance.
         * @return Camera Repository instance.
         * @throws InitializationException If the creation of the {@link CameraProvider} failed.
         */
        CameraProvider create(
                Context context,
                CameraConfig cameraConfig,
                CameraSet cameraThreadConfig)
                throws InitializationException;
    }
}
