/*
 * Implements digital zoom by cropping the sensor's active array. setZoom turns a zoom ratio into a
 * centered crop rectangle, remembers it as the region to wait for, and keeps one pending
 * completer. applyCropRegion copies the current region into request options. handleCaptureResult
 * completes that completer once a capture result's request carries the same region. A newer
 * setZoom or a reset fails the pending completer with OperationCanceledException, so at most one
 * zoom request is outstanding.
 */
package common;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.CameraControl;

final class CropRegionController implements ZoomHandler.Strategy {
    private FutureAdapter.Completer<Void> completer;
    private Rect cropRegion = null;
    private final CameraCharacteristicsWrapper characteristics;
    private Rect lastCropRegion = null;

    CropRegionController(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public float getMaxZoom() {
        // A missing max digital zoom means no zoom beyond 1.0, and a reported value below
        // getMinZoom is raised to it.
        Float f = (Float) this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < getMinZoom()) {
            return getMinZoom();
        }
        return f.floatValue();
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void applyCropRegion(RequestOptions.Builder builder) {
        Rect rect = this.cropRegion;
        if (rect != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    @Override
    public Rect getCropRegion() {
        Rect rect = this.cropRegion;
        // Before any setZoom, or after reset, the full active array is reported as the crop.
        return rect == null ? getSensorActiveArray() : rect;
    }

    @Override
    public void reset() {
        this.lastCropRegion = null;
        this.cropRegion = null;
        FutureAdapter.Completer<Void> pending = this.completer;
        if (pending != null) {
            pending.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.completer = null;
        }
    }

    private Rect getSensorActiveArray() {
        return (Rect) NullGuard.requireNonNull((Rect) this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    // Centered region of the sensor array scaled down by the zoom ratio
    private static Rect cropRegionForZoom(Rect rect, float f) {
        // Example: a 4000x3000 array at ratio 2 gives a 2000x1500 crop offset by (1000, 750), so
        // Rect(1000, 750, 3000, 2250), while ratio 1 returns the full size. Offsets are measured
        // from zero, and the int casts truncate the float results.
        float width = ((float) rect.width()) / f;
        float height = ((float) rect.height()) / f;
        float width2 = (((float) rect.width()) - width) / 2.0f;
        float height2 = (((float) rect.height()) - height) / 2.0f;
        return new Rect((int) width2, (int) height2, (int) (width2 + width), (int) (height2 + height));
    }

    @Override
    public void setZoom(float f, FutureAdapter.Completer<Void> newCompleter) {
        this.cropRegion = cropRegionForZoom(getSensorActiveArray(), f);
        FutureAdapter.Completer<Void> previous = this.completer;
        if (previous != null) {
            // Only the newest request is tracked, so the one it replaces is failed rather than
            // left waiting.
            previous.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.lastCropRegion = this.cropRegion;
        this.completer = newCompleter;
    }

    @Override
    public void handleCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (this.completer != null) {
            boolean matches = false;
            Rect rect = null;
            CaptureRequest request = totalCaptureResult.getRequest();
            if (request != null) {
                rect = (Rect) request.get(CaptureRequest.SCALER_CROP_REGION);
            }
            // Completion requires the result's request crop to equal the region set last. A result
            // with no request or no crop region never matches, since Rect.equals(null) is false,
            // and mismatched results are ignored until a matching one arrives.
            if (this.lastCropRegion != null && this.lastCropRegion.equals(rect)) {
                matches = true;
            }
            if (matches) {
                this.completer.set(null);
                this.completer = null;
                this.lastCropRegion = null;
            }
        }
    }
}
