package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/**
 * Stand-in for CameraX's CameraAccessExceptionCompat (the registry doesn't serve CameraX): a
 * camera access failure with its reason code.
 */
public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }

    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException exception) {
        return new CameraAccessExceptionCompat(exception.getReason(), exception);
    }
}
