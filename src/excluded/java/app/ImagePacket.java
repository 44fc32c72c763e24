/*
 * Immutable frame value that carries image data together with its EXIF, format, size, crop,
 * rotation, sensor transform and capture result. The constructor rejects null for every reference
 * field except exif. equals and hashCode cover all eight fields, handling exif in a null-safe way,
 * so instances work as map keys and in sets.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

final class ImagePacket<T> extends FramePacket<T> {
    private final T data;
    /**
     * The only field that may be null; equals, hashCode and toString all allow for that.
     */
    private final ExifData exif;
    private final int format;
    private final Size size;
    private final Rect cropRect;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransform;
    private final CaptureResultData cameraCaptureResult;

    ImagePacket(
            T data,
            ExifData exif,
            int format,
            Size size,
            Rect cropRect,
            int rotationDegrees,
            Matrix sensorToBufferTransform,
            CaptureResultData cameraCaptureResult) {
        // Checks run in parameter order, so when both size and cropRect are null the message reads
        // "Null size".
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.exif = exif;
        this.format = format;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        if (sensorToBufferTransform == null) {
            throw new NullPointerException("Null sensorToBufferTransform");
        }
        this.sensorToBufferTransform = sensorToBufferTransform;
        if (cameraCaptureResult == null) {
            throw new NullPointerException("Null cameraCaptureResult");
        }
        this.cameraCaptureResult = cameraCaptureResult;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public ExifData getExif() {
        return exif;
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Matrix getSensorToBufferTransform() {
        return sensorToBufferTransform;
    }

    @Override
    public CaptureResultData getCameraCaptureResult() {
        return cameraCaptureResult;
    }

    @Override
    public String toString() {
        return "Packet{"
                + "data=" + data
                + ", exif=" + exif
                + ", format=" + format
                + ", size=" + size
                + ", cropRect=" + cropRect
                + ", rotationDegrees=" + rotationDegrees
                + ", sensorToBufferTransform=" + sensorToBufferTransform
                + ", cameraCaptureResult=" + cameraCaptureResult
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FramePacket and compares through its getters, so a different implementation
        // holding the same values counts as equal.
        if (o instanceof FramePacket) {
            FramePacket<?> that = (FramePacket<?>) o;
            // Two packets with null exif match; a null exif never matches a non-null one.
            return this.data.equals(that.getData())
                    && (this.exif == null ? that.getExif() == null : this.exif.equals(that.getExif()))
                    && this.format == that.getFormat()
                    && this.size.equals(that.getSize())
                    && this.cropRect.equals(that.getCropRect())
                    && this.rotationDegrees == that.getRotationDegrees()
                    && this.sensorToBufferTransform.equals(that.getSensorToBufferTransform())
                    && this.cameraCaptureResult.equals(that.getCameraCaptureResult());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field multiplies by 1000003 and then XORs in that field's hash,
        // with int overflow wrapping. A data hash of 5 gives 1000003 ^ 5 = 1000006 after the first
        // step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        h$ *= 1000003;
        // A null exif contributes 0, and XOR with 0 leaves the running hash unchanged.
        h$ ^= (exif == null) ? 0 : exif.hashCode();
        h$ *= 1000003;
        // The format and rotation ints are folded in directly as their own hash.
        h$ ^= format;
        h$ *= 1000003;
        h$ ^= size.hashCode();
        h$ *= 1000003;
        h$ ^= cropRect.hashCode();
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        h$ *= 1000003;
        h$ ^= sensorToBufferTransform.hashCode();
        h$ *= 1000003;
        h$ ^= cameraCaptureResult.hashCode();
        return h$;
    }
}
