/*
 * Maps camera IDs to cameras, filled from a CameraSource and read back as a snapshot set. One lock
 * guards both the fill and the read, so a reader never sees a half-filled map.
 */
package common;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRegistry {
    private final Object lock = new Object();
    /**
     * Insertion order follows the source's ID order, and getCameras keeps that order.
     */
    private final Map<String, Camera> cameras = new LinkedHashMap();
    private final Set<Camera> cameraSet = new HashSet();

    public void initialize(CameraSource camerafactory) throws InitializationException {
        synchronized (lock) {
            try {
                Iterator it = camerafactory.getCameraIds().iterator();
                while (it.hasNext()) {
                    String id = (String) it.next();
                    AppLog.debug("CameraRepository", "Added camera: " + id);
                    // A repeated ID replaces the camera stored earlier under it.
                    cameras.put(id, camerafactory.getCamera(id));
                }
            } catch (CameraUnavailableException e) {
                // Any camera that cannot be opened fails the whole initialization
                throw new InitializationException(e);
            }
        }
    }

    public LinkedHashSet<Camera> getCameras() {
        synchronized (lock) {
            // Returns a copy so callers can iterate without holding the lock.
            return new LinkedHashSet<>(cameras.values());
        }
    }
}
