/*
 * Declares the operations a camera capture session exposes: opening on a camera device with a
 * session configuration, issuing and cancelling capture requests, and closing or releasing.
 */
package app;

import android.hardware.camera2.CameraDevice;

interface CaptureSessionHandle {
    java.util.List<CaptureRequestConfig> getCaptureConfigs();

    void issueCaptures(java.util.List<CaptureRequestConfig> list);

    CaptureSessionConfig getSessionConfig();

    ResultFuture<Void> release(boolean force);

    void setSessionConfig(CaptureSessionConfig sessionConfig);

    /**
     * Opening and releasing return futures rather than blocking, so callers learn of completion
     * asynchronously.
     */
    ResultFuture<Void> open(CaptureSessionConfig sessionConfig, CameraDevice cameraDevice, SessionOpener opener);

    void close();

    void cancelCaptures();
}
