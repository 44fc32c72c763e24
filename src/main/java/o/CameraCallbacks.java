/*
 * Groups five static forwarders, each passing its arguments unchanged to one camera2 method: an
 * AvailabilityCallback, a CameraCaptureSession.StateCallback twice, a CaptureCallback, and
 * CameraDevice.close. None holds state, and a null receiver throws NullPointerException at the
 * forwarded call.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CameraCallbacks {
    public static class PrioritiesChangedNotifier {
        /**
         * onCameraAccessPrioritiesChanged exists only from API level 29, so this call needs that
         * level at run time.
         */
        public static void notifyPrioritiesChanged(CameraManager.AvailabilityCallback availabilityCallback) {
            availabilityCallback.onCameraAccessPrioritiesChanged();
        }
    }

    public static class SurfacePreparedNotifier {
        public static void notifySurfacePrepared(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
            // onSurfacePrepared requires API level 23 or later.
            stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
        }
    }

    public static class BufferLostNotifier {
        public static void notifyBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
            // onCaptureBufferLost requires API level 24; frameNumber is passed as given to
            // identify the frame whose buffer for this surface was lost.
            captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, frameNumber);
        }
    }

    public static class QueueEmptyNotifier {
        public static void notifyQueueEmpty(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession) {
            // onCaptureQueueEmpty requires API level 26 or later.
            stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    public static class DeviceCloser {
        public static void closeDevice(CameraDevice cameraDevice) {
            cameraDevice.close();
        }
    }
}
