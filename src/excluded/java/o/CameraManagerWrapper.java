/*
 * Passes camera opening and characteristics lookups straight to the platform camera manager held
 * by the superclass. Each checked CameraAccessException is turned into
 * CameraAccessExceptionCompat, so callers only deal with the compat exception type.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class CameraManagerWrapper extends CameraManagerImpl
{
    CameraManagerWrapper(final Context context) {
        super(context);
    }
    
    @Override
    public void openCamera(final String s, final Executor executor, final CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // The executor overload of CameraManager.openCamera delivers the state callbacks on the
        // given executor, not on a handler thread.
        try {
            this.cameraManager.openCamera(s, executor, stateCallback);
        }
        catch (CameraAccessException ex) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        }
        catch (CameraAccessException exception) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(exception);
        }
    }
}
