/*
 * Scales a stored value with pinch gestures. On each scale event it multiplies the current value,
 * read through callback, by the detector's scale factor, hands the product to canvas, then sets
 * two flags on canvas.
 */
package o;

import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraControl;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final setCallback callback;
    final setCanvasColor canvas;

    ZoomGestureListener(setCallback callback, setCanvasColor canvas) {
        this.callback = callback;
        this.canvas = canvas;
    }

    public final boolean onScale(ScaleGestureDetector detector) {
        licenseKey.extraCallback(detector, "detector");
        // With no current item f stays 0, so the value passed on is 0 whatever the gesture.
        MediaSessionCompatApi21$QueueItem queueItem = (MediaSessionCompatApi21$QueueItem) this.callback.ICustomTabsCallback$Default().setDefaultImpl().onMessageChannelReady();
        float f = 0.0f;
        if (queueItem != null) {
            f = queueItem.extraCallbackWithResult();
        }
        // For example, a current value of 2.0 and a scale factor of 1.1 pass on 2.2.
        setCanvasColor.onNavigationEvent(this.canvas).ICustomTabsCallback(detector.getScaleFactor() * f);
        setCanvasColor.onMessageChannelReady(this.canvas, false);
        setCanvasColor.onNavigationEvent(this.canvas, true);
        // Returning true marks the event handled, so the detector measures its next scale factor
        // from this event instead of accumulating it.
        return true;
    }
}
