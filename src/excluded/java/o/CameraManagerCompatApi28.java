/*
 * Wraps the API 28 camera manager calls so that their failures surface as
 * CameraAccessExceptionCompat. Callback registration and camera opening go to the inherited
 * manager field with an Executor. The camera opening and characteristics lookups share one filter:
 * only on SDK 28, a bare RuntimeException whose top stack frame is _enableShutterSound becomes an
 * access exception. Every other exception is rethrown unchanged.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class CameraManagerCompatApi28 extends sendMediaButton {

    CameraManagerCompatApi28(Context context) {
        super(context, null);
    }

    static CameraManagerCompatApi28 create(Context context) {
        return new CameraManagerCompatApi28(context);
    }

    /**
     * Uses the Executor overload, so availability callbacks run on the given executor instead of a
     * Handler thread.
     */
    public void ICustomTabsCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        onMessageChannelReady.registerAvailabilityCallback(executor, availabilityCallback);
    }

    public void ICustomTabsCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        onMessageChannelReady.unregisterAvailabilityCallback(availabilityCallback);
    }

    public void onNavigationEvent(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            onMessageChannelReady.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            throw e2;
        } catch (RuntimeException e3) {
            // throwCameraAccessException always throws, so the rethrow below runs only when the
            // exception does not match the known bug.
            if (isKnownCameraBug(e3)) {
                throwCameraAccessException(e3);
            }
            throw e3;
        }
    }

    public CameraCharacteristics extraCallback(String str) throws CameraAccessExceptionCompat {
        try {
            return super.extraCallback(str);
        } catch (RuntimeException e) {
            if (isKnownCameraBug(e)) {
                throwCameraAccessException(e);
            }
            throw e;
        }
    }

    // Reports the failure as an unavailable camera (reason 10001).
    private void throwCameraAccessException(Throwable cause) throws CameraAccessExceptionCompat {
        throw new CameraAccessExceptionCompat(10001, cause);
    }

    // On API 28, a plain RuntimeException thrown from _enableShutterSound is treated as a camera access failure.
    private boolean isKnownCameraBug(Throwable $this$isKnownCameraBug) {
        return Build.VERSION.SDK_INT == 28 && isEnableShutterSoundBug($this$isKnownCameraBug);
    }

    private static boolean isEnableShutterSoundBug(Throwable $this$isEnableShutterSoundBug) {
        // Exact class match: a subclass such as IllegalStateException returns false even when
        // raised from the same frame.
        if (!$this$isEnableShutterSoundBug.getClass().equals(RuntimeException.class)) {
            return false;
        }
        StackTraceElement[] stackTrace = $this$isEnableShutterSoundBug.getStackTrace();
        if (stackTrace == null || stackTrace.length < 0) {
            return false;
        }
        // Only the innermost frame is checked, so a failure raised deeper inside
        // _enableShutterSound does not match.
        return "_enableShutterSound".equals(stackTrace[0].getMethodName());
    }
}
