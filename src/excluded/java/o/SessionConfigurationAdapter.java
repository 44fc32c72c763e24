/*
 * Creates a capture session by passing a platform SessionConfiguration to
 * CameraDevice.createCaptureSession. The superclass receives null implementation params because
 * nothing else is needed here. Camera access failures are rethrown as the compat exception type.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

class SessionConfigurationAdapter extends ExtendedCaptureSessionCreator
{
    SessionConfigurationAdapter(final CameraDevice cameraDevice) {
        super(NotNullChecks.checkNotNull(cameraDevice), null);
    }
    
    @Override
    public void createCaptureSession(final CaptureSessionConfig sessionConfig) throws CameraAccessExceptionCompat {
        // The config wrapper has to unwrap to a platform SessionConfiguration; the null check
        // stops a config that unwraps to nothing before the camera is called.
        final SessionConfiguration sessionConfiguration = (SessionConfiguration)sessionConfig.unwrap();
        NotNullChecks.checkNotNull(sessionConfiguration);
        try {
            this.cameraDevice.createCaptureSession(sessionConfiguration);
        }
        catch (CameraAccessException ex) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }
}
