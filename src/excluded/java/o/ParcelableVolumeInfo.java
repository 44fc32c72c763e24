/*
 * Immutable value object holding ten capture-request values, labelled TakePictureRequest by
 * toString, and serving them through the abstract getters of PlaybackStateCompat$CustomAction$1.
 * The constructor requires the executor, crop rectangle, transform matrix and callback list to be
 * non-null, while the in-memory callback, on-disk callback and output options may be null. equals
 * and hashCode cover all ten fields and treat the three nullable ones as equal when both are null,
 * so equal requests hash alike.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.Executor;

final class ParcelableVolumeInfo extends PlaybackStateCompat$CustomAction$1 {
    private final Executor appExecutor;
    private final int captureMode;
    private final Rect cropRect;
    private final onSetShuffleMode.onPostMessage inMemoryCallback;
    private final int jpegQuality;
    private final onSetShuffleMode.Stub onDiskCallback;
    private final onSetShuffleMode.Default outputFileOptions;
    private final int rotationDegrees;
    private final List<IResultReceiver$Stub$Proxy> sessionConfigCameraCaptureCallbacks;
    private final Matrix sensorToBufferTransform;

    ParcelableVolumeInfo(Executor executor, onSetShuffleMode.onPostMessage inMemoryCallback, onSetShuffleMode.Stub stub, onSetShuffleMode.Default outputFileOptions, Rect rect, Matrix matrix, int rotationDegrees, int jpegQuality, int captureMode, List<IResultReceiver$Stub$Proxy> list) {
        // Checks run in the order appExecutor, cropRect, sensorToBufferTransform,
        // sessionConfigCameraCaptureCallbacks, and the first null found throws. With both rect and
        // list null, for example, the message is "Null cropRect".
        if (executor != null) {
            this.appExecutor = executor;
            // These three are stored without a null check and may be null.
            this.inMemoryCallback = inMemoryCallback;
            this.onDiskCallback = stub;
            this.outputFileOptions = outputFileOptions;
            if (rect != null) {
                this.cropRect = rect;
                if (matrix != null) {
                    this.sensorToBufferTransform = matrix;
                    this.rotationDegrees = rotationDegrees;
                    this.jpegQuality = jpegQuality;
                    this.captureMode = captureMode;
                    if (list != null) {
                        this.sessionConfigCameraCaptureCallbacks = list;
                        return;
                    }
                    throw new NullPointerException("Null sessionConfigCameraCaptureCallbacks");
                }
                throw new NullPointerException("Null sensorToBufferTransform");
            }
            throw new NullPointerException("Null cropRect");
        }
        throw new NullPointerException("Null appExecutor");
    }

    /**
     * Each getter below returns its field as stored, so the Rect, Matrix and list references are
     * handed out directly rather than copied.
     */
    @Override
    Executor extraCallbackWithResult() {
        return this.appExecutor;
    }

    @Override
    onSetShuffleMode.onPostMessage onMessageChannelReady() {
        return this.inMemoryCallback;
    }

    @Override
    onSetShuffleMode.Stub ICustomTabsCallback$Stub() {
        return this.onDiskCallback;
    }

    @Override
    onSetShuffleMode.Default ICustomTabsCallback$Default() {
        return this.outputFileOptions;
    }

    @Override
    Rect extraCallback() {
        return this.cropRect;
    }

    @Override
    Matrix onPostMessage() {
        return this.sensorToBufferTransform;
    }

    @Override
    int asBinder() {
        return this.rotationDegrees;
    }

    @Override
    int onNavigationEvent() {
        return this.jpegQuality;
    }

    @Override
    int ICustomTabsCallback() {
        return this.captureMode;
    }

    @Override
    List<IResultReceiver$Stub$Proxy> onRelationshipValidationResult() {
        return this.sessionConfigCameraCaptureCallbacks;
    }

    @Override
    public String toString() {
        return "TakePictureRequest{appExecutor=" + this.appExecutor + ", inMemoryCallback=" + this.inMemoryCallback + ", onDiskCallback=" + this.onDiskCallback + ", outputFileOptions=" + this.outputFileOptions + ", cropRect=" + this.cropRect + ", sensorToBufferTransform=" + this.sensorToBufferTransform + ", rotationDegrees=" + this.rotationDegrees + ", jpegQuality=" + this.jpegQuality + ", captureMode=" + this.captureMode + ", sessionConfigCameraCaptureCallbacks=" + this.sessionConfigCameraCaptureCallbacks + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of the abstract parent can match, since the other side is read only through
        // its getters.
        if (obj instanceof PlaybackStateCompat$CustomAction$1) {
            PlaybackStateCompat$CustomAction$1 other = (PlaybackStateCompat$CustomAction$1) obj;
            // appExecutor is never null after construction, so it is compared directly, unlike the
            // three nullable fields that follow.
            if (this.appExecutor.equals(other.extraCallbackWithResult())) {
                onSetShuffleMode.onPostMessage callback = this.inMemoryCallback;
                // A null on this side matches only a null on the other side.
                if (callback == null) {
                    if (other.onMessageChannelReady() != null) {
                        return false;
                    }
                } else if (!callback.equals(other.onMessageChannelReady())) {
                    return false;
                }
                onSetShuffleMode.Stub stub = this.onDiskCallback;
                if (stub == null) {
                    if (other.ICustomTabsCallback$Stub() != null) {
                        return false;
                    }
                } else if (!stub.equals(other.ICustomTabsCallback$Stub())) {
                    return false;
                }
                onSetShuffleMode.Default options = this.outputFileOptions;
                if (options == null) {
                    if (other.ICustomTabsCallback$Default() != null) {
                        return false;
                    }
                } else if (!options.equals(other.ICustomTabsCallback$Default())) {
                    return false;
                }
                // The remaining fields were null-checked in the constructor, and the three ints
                // are compared with ==.
                return this.cropRect.equals(other.extraCallback()) && this.sensorToBufferTransform.equals(other.onPostMessage()) && this.rotationDegrees == other.asBinder() && this.jpegQuality == other.onNavigationEvent() && this.captureMode == other.ICustomTabsCallback() && this.sessionConfigCameraCaptureCallbacks.equals(other.onRelationshipValidationResult());
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        onSetShuffleMode.onPostMessage callback = this.inMemoryCallback;
        // Multiply-xor chain with prime 1000003: each step multiplies the running value and xors
        // in the next field's hash, using 0 for a null field, and int overflow wraps. For example,
        // an executor hash of 0 with a null callback gives 1000003 * 1000003 before the last
        // multiplication here, which wraps to -721379959.
        int hashCode = (((this.appExecutor.hashCode() ^ 1000003) * 1000003) ^ (callback == null ? 0 : callback.hashCode())) * 1000003;
        onSetShuffleMode.Stub stub = this.onDiskCallback;
        // i stays 0 when outputFileOptions is null, matching the null handling in equals.
        int i = 0;
        int hashCode2 = (hashCode ^ (stub == null ? 0 : stub.hashCode())) * 1000003;
        onSetShuffleMode.Default options = this.outputFileOptions;
        if (options != null) {
            i = options.hashCode();
        }
        // The int fields are xored in as their own values. The field set matches equals, so equal
        // objects give equal hashes.
        return ((((((((((((hashCode2 ^ i) * 1000003) ^ this.cropRect.hashCode()) * 1000003) ^ this.sensorToBufferTransform.hashCode()) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.jpegQuality) * 1000003) ^ this.captureMode) * 1000003) ^ this.sessionConfigCameraCaptureCallbacks.hashCode();
    }
}
