/*
 * Creates a camera capture session that delivers its callbacks on a Handler. The factory method
 * wraps the Handler in HandlerParams and passes it to the base class, and createCaptureSession
 * reads it back later. One of three session kinds is chosen from the config. Platform
 * CameraAccessException is rethrown as the compat exception type.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

class HandlerCaptureSessionCreator extends CaptureSessionCreator
{
    HandlerCaptureSessionCreator(final CameraDevice cameraDevice, final Object o) {
        super(cameraDevice, o);
    }
    
    /**
     * This factory is what puts a HandlerParams into implParams; createCaptureSession relies on
     * that to cast and read the handler.
     */
    static HandlerCaptureSessionCreator create(final CameraDevice cameraDevice, final Handler handler) {
        return new HandlerCaptureSessionCreator(cameraDevice, new CaptureSessionCreator.HandlerParams(handler));
    }
    
    @Override
    public void createCaptureSession(final CaptureSessionConfig sessionConfig) throws CameraAccessExceptionCompat {
        // Preconditions are checked first, before any wrapper objects or surfaces are built.
        checkPreconditions(this.cameraDevice, sessionConfig);
        // The client state callback is wrapped so it runs on the config's executor, while the
        // platform calls it on the handler.
        final SessionCallbacks.ExecutorStateCallback stateCallback = new SessionCallbacks.ExecutorStateCallback(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        final List<Surface> surfaces = toSurfaces(sessionConfig.getOutputConfigurations());
        final Handler handler = NotNullChecks.checkNotNull((CaptureSessionCreator.HandlerParams)this.implParams).handler;
        final InputConfigWrapper inputConfig = sessionConfig.getInputConfiguration();
        try {
            // An input configuration takes priority and leads to a reprocessable session. Only
            // without one does session type 1 select a constrained high-speed session; any other
            // type gets a default session.
            if (inputConfig != null) {
                this.cameraDevice.createReprocessableCaptureSession((InputConfiguration)NotNullChecks.checkNotNull(inputConfig.unwrap()), surfaces, stateCallback, handler);
            }
            else if (sessionConfig.getSessionType() == 1) {
                this.cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
            }
            else {
                createDefaultCaptureSession(this.cameraDevice, surfaces, stateCallback, handler);
            }
        }
        catch (CameraAccessException ex) {
            // Only CameraAccessException is converted, so callers handle one compat exception type
            // for camera access failures.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }
}
