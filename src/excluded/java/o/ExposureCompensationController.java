/*
 * Holds the camera's exposure compensation index and writes it into capture options in report.
 * Disabling resets the index to 0 and cancels any pending request. Cancelling fails the request's
 * completer with OperationCanceledException and detaches its result listener from the wrapper.
 * Enabling only sets the flag.
 */
package o;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

public class ExposureCompensationController {
   private boolean enabled;
   private final CameraController wrapper;
   private final ExposureState exposure;
   private final Executor executor;
   private FutureCompletion.Completer<Integer> pendingCompleter;
   private CameraController.ResultListener pendingRelease;

   ExposureCompensationController(CameraController wrapper, CameraProperties properties, Executor executor) {
      this.enabled = false;
      this.wrapper = wrapper;
      this.exposure = new ExposureState(properties, 0);
      this.executor = executor;
   }

   void report(CaptureOptions.Builder builder) {
      builder.setOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, this.exposure.getIndex());
   }

   void setEnabled(boolean enabled) {
      // Setting the same value again does nothing, so pending work is not cancelled twice.
      if (enabled != this.enabled) {
         this.enabled = enabled;
         if (!this.enabled) {
            this.exposure.setIndex(0);
            this.cancelPending();
         }
      }

   }

   /**
    * Both fields are cleared after use, so calling this again with nothing pending has no effect.
    */
   private void cancelPending() {
      if (this.pendingCompleter != null) {
         this.pendingCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another setExposureCompensationIndex()"));
         this.pendingCompleter = null;
      }

      if (this.pendingRelease != null) {
         this.wrapper.removeResultListener(this.pendingRelease);
         this.pendingRelease = null;
      }

   }
}
