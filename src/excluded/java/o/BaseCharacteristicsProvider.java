/*
 * Adapts a CameraCharacteristics object to the wrapper's Provider interface by passing each key
 * lookup straight to the held characteristics, which subclasses can also read through the
 * protected field.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

class BaseCharacteristicsProvider implements CameraCharacteristicsWrapper.Provider
{
    protected final CameraCharacteristics cameraCharacteristics;
    
    BaseCharacteristicsProvider(final CameraCharacteristics cameraCharacteristics) {
        this.cameraCharacteristics = cameraCharacteristics;
    }
    
    @Override
    public <T> T get(final CameraCharacteristics.Key<T> key) {
        return this.cameraCharacteristics.get(key);
    }
}
