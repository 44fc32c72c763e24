package androidx.camera.core.impl;

import androidx.camera.core.CameraControl;

/**
 * Stand-in for CameraX's CameraControlInternal (the registry doesn't serve CameraX): the control
 * of a use case that has no camera, which does nothing.
 */
public interface CameraControlInternal extends CameraControl {
    CameraControlInternal DEFAULT_EMPTY_INSTANCE = new CameraControlInternal() {
    };
}
