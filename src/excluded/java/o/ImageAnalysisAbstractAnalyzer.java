/*
 * Handles camera frames for image analysis, with frames arriving through the reader callback.
 * Subclasses decide how a frame is acquired and what onAnalyzed does with it. processImage first
 * takes a snapshot of the analyzer, executor, transformer and buffers under the shared lock. When
 * active and the rotation has changed, it rebuilds the transformer. It then converts the frame to
 * rotated YUV or to RGB, or falls back to the input frame. Finally it hands a wrapped image to the
 * analyzer on its executor and completes a future. The setters may run on other threads: the plain
 * flags are volatile, and everything else they change is guarded by the lock.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ImageWriter;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

abstract class ImageAnalysisAbstractAnalyzer implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * This is the rotation applied to the previous processed frame. A difference from
     * targetRotation is what triggers rebuilding the transformer and remapping the crop rect.
     */
    private volatile int lastRotation;
    private volatile int targetRotation;
    /**
     * A value of 1 selects the rotated-YUV path, which uses the Y/U/V buffers and the image
     * writer. A value of 2 selects RGB conversion into rgbBuffer.
     */
    private volatile int outputFormat = 1;
    private Rect cropRect = new Rect();
    /**
     * These hold cropRect mapped into output-buffer coordinates. setCropRect resets the value to
     * an unmapped copy, and updateCropRect recomputes it.
     */
    private Rect transformedCropRect = new Rect();
    private Matrix sensorToViewMatrix = new Matrix();
    /**
     * This is sensorToViewMatrix combined with the input-to-output transform. A copy of it is
     * handed to each analyzed image.
     */
    private Matrix mappedMatrix = new Matrix();
    private ImageAnalysis.Analyzer analyzer;
    private SafeCloseImageReaderProxy transformer;
    private Executor executor;
    private volatile boolean active;
    private volatile boolean mirrored;
    /**
     * The lock guards the analyzer, executor, transformer, image writer, buffers, rects and
     * matrices against concurrent setters.
     */
    private final Object lock = new Object();
    protected boolean attached = true;
    private ImageWriter imageWriter;
    /**
     * The buffers are allocated only while null and are sized from the frame seen at that moment.
     * Each frame reuses them from position 0.
     */
    ByteBuffer yBuffer;
    ByteBuffer uBuffer;
    ByteBuffer vBuffer;
    ByteBuffer rgbBuffer;
    
    @Override
    public void onImageAvailable(ImageReaderProxy image) {
        try {
            // A null result means there is no frame to process. An IllegalStateException from
            // acquiring or analyzing is logged and dropped, so the callback never throws it.
            ImageProxy processedImage = this.acquireImage(image);
            if (processedImage == null) {
                return;
            }

            this.onAnalyzed(processedImage);
        } catch (IllegalStateException e) {
            Logger.w("ImageAnalysisAnalyzer", "Failed to acquire image.", e);
        }
    }
    
    abstract ImageProxy acquireImage(ImageReaderProxy image);

    abstract void onAnalyzed(ImageProxy image);

    abstract void clearCache();

    ListenableFuture<Void> processImage(ImageProxy image) {
        ImageAnalysis.Analyzer newAnalyzer;
        Executor newExecutor;
        SafeCloseImageReaderProxy newTransformer;
        ImageWriter newImageWriter;
        ByteBuffer newRgbBuffer;
        ByteBuffer newYBuffer;
        ByteBuffer newUBuffer;
        ByteBuffer newVBuffer;
        boolean needUpdateSensorToBufferTransform = false;
        // While inactive, frames are treated as unrotated, so no transformer rebuild can be
        // triggered.
        int outsideRotation = this.active ? this.targetRotation : 0;
        synchronized(this.lock) {
            newAnalyzer = this.analyzer;
            newExecutor = this.executor;
            if (this.active && outsideRotation != this.lastRotation) {
                needUpdateSensorToBufferTransform = true;
            }

            if (needUpdateSensorToBufferTransform) {
                // This does nothing when no transformer has been set.
                this.updateTransformer(image, outsideRotation);
            }

            if (this.active) {
                this.allocateBuffers(image);
            }

            newTransformer = this.transformer;
            newImageWriter = this.imageWriter;
            newRgbBuffer = this.rgbBuffer;
            newYBuffer = this.yBuffer;
            newUBuffer = this.uBuffer;
            newVBuffer = this.vBuffer;
        }

        // Without an analyzer, an executor and an attached state, the frame is not analyzed. The
        // returned future fails at once with OperationCanceledException.
        if (newAnalyzer != null && newExecutor != null && this.attached) {
            ImageProxy output = null;
            boolean useInputImage = false;
            if (newTransformer != null) {
                if (this.outputFormat == 2) {
                    output = ImageProcessingUtil.convertYuvToRgb(image, newTransformer, newRgbBuffer, outsideRotation, this.mirrored);
                } else if (this.outputFormat == 1) {
                    if (this.mirrored) {
                        // For mirrored YUV output, the pixel shift is applied to the input before
                        // rotation.
                        ImageProcessingUtil.applyPixelShiftForYuv(image);
                    }

                    // The image writer is only created on API 23 and above. On older devices,
                    // output stays null here and the input frame passes through unrotated.
                    if (newImageWriter != null && newYBuffer != null && newUBuffer != null && newVBuffer != null) {
                        output = ImageProcessingUtil.rotateYuv(image, newTransformer, newImageWriter, newYBuffer, newUBuffer, newVBuffer, outsideRotation);
                    }
                }
            }

            // Both a missing transformer and a conversion that returned nothing fall back to the
            // original frame.
            if (output == null) {
                useInputImage = true;
            }

            if (useInputImage) {
                output = image;
            }

            Rect targetCropRect = new Rect();
            Matrix targetTransform = new Matrix();
            synchronized(this.lock) {
                // The crop rect and matrix are remapped only when the rotation changed and a
                // converted frame was produced. lastRotation is recorded either way, so a later
                // frame at the same rotation does not retry the remapping.
                if (needUpdateSensorToBufferTransform && !useInputImage) {
                    this.updateCropRect(image.getWidth(), image.getHeight(), output.getWidth(), output.getHeight());
                }

                this.lastRotation = outsideRotation;
                // Copies are taken under the lock, so the executor task uses a stable snapshot
                // even if setters replace these fields meanwhile.
                targetCropRect.set(this.transformedCropRect);
                targetTransform.set(this.mappedMatrix);
            }

            final ImageProxy outputImage = output;
            // The future completes after analyze returns. If the analyzer is detached by the time
            // the task runs, the future fails instead. The returned string only labels the future.
            return CallbackToFutureAdapter.getFuture((completer) -> {
                newExecutor.execute(() -> {
                    if (ImageAnalysisAbstractAnalyzer.this.attached) {
                        // The reported rotation is 0 while active and targetRotation otherwise.
                        ImageInfo imageProperties = ImmutableImageInfo.create(image.getImageInfo().getTagBundle(), image.getImageInfo().getTimestamp(), ImageAnalysisAbstractAnalyzer.this.active ? 0 : ImageAnalysisAbstractAnalyzer.this.targetRotation, targetTransform);
                        ImageProxy imageProxy = new SettableImageProxy(outputImage, imageProperties);
                        // An empty crop rect leaves the proxy's own default crop in place.
                        if (!targetCropRect.isEmpty()) {
                            imageProxy.setCropRect(targetCropRect);
                        }

                        newAnalyzer.analyze(imageProxy);
                        completer.set(null);
                    } else {
                        completer.setException(new androidx.core.os.OperationCanceledException("ImageAnalysis is detached"));
                    }
                });
                return "analyzeImage";
            });
        } else {
            return Futures.immediateFailedFuture(new androidx.core.os.OperationCanceledException("No analyzer or executor currently set."));
        }
    }

    /**
     * For 90 or 270 degrees, the reader takes swapped dimensions. For example, a 640x480 frame at
     * 90 degrees yields a 480x640 reader. The last two arguments go straight to
     * createIsolatedReader; the only caller passes the old reader's image format and maximum image
     * count.
     */
    private static SafeCloseImageReaderProxy createTransformer(int source_width, int source_height, int rotation, int target_width, int target_height) {
        boolean swap = rotation == 90 || rotation == 270;
        int rotated_width = swap ? source_height : source_width;
        int rotated_height = swap ? source_width : source_height;
        return new SafeCloseImageReaderProxy(ImageReaderProxys.createIsolatedReader(rotated_width, rotated_height, target_width, target_height));
    }

    void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    void setOutputFormat(int format) {
        this.outputFormat = format;
    }

    void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /**
     * The mapped rect reverts to an unmapped copy until the next rotation change remaps it.
     */
    void setCropRect(Rect rect) {
        synchronized(this.lock) {
            this.cropRect = rect;
            this.transformedCropRect = new Rect(this.cropRect);
        }
    }

    void setSensorToViewTransform(Matrix matrix) {
        synchronized(this.lock) {
            this.sensorToViewMatrix = matrix;
            this.mappedMatrix = new Matrix(this.sensorToViewMatrix);
        }
    }

    void setTransformer(SafeCloseImageReaderProxy transformer) {
        synchronized(this.lock) {
            this.transformer = transformer;
        }
    }

    void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        // Clearing the analyzer also clears the cache before the fields are swapped.
        if (analyzer == null) {
            this.clearCache();
        }

        synchronized(this.lock) {
            this.analyzer = analyzer;
            this.executor = executor;
        }
    }

    void attach() {
        this.attached = true;
    }

    /**
     * Tasks already queued on the executor see attached as false and fail their futures.
     */
    void detach() {
        this.attached = false;
        this.clearCache();
    }

    /**
     * The Y plane takes width*height bytes, and U and V each take a quarter of that. RGB takes 4
     * bytes per pixel. For 640x480 that means Y is 307200 bytes, U and V are 76800 each, and RGB
     * is 1228800.
     */
    private void allocateBuffers(ImageProxy img) {
        if (this.outputFormat == 1) {
            if (this.yBuffer == null) {
                this.yBuffer = ByteBuffer.allocateDirect(img.getWidth() * img.getHeight());
            }

            ((Buffer) this.yBuffer).position(0);
            if (this.uBuffer == null) {
                this.uBuffer = ByteBuffer.allocateDirect(img.getWidth() * img.getHeight() / 4);
            }

            ((Buffer) this.uBuffer).position(0);
            if (this.vBuffer == null) {
                this.vBuffer = ByteBuffer.allocateDirect(img.getWidth() * img.getHeight() / 4);
            }

            ((Buffer) this.vBuffer).position(0);
        } else if (this.outputFormat == 2 && this.rgbBuffer == null) {
            this.rgbBuffer = ByteBuffer.allocateDirect(img.getWidth() * img.getHeight() * 4);
        }

    }

    /**
     * The old reader is closed first, and its format and maximum image count are then read for its
     * replacement. On API 23 and above with YUV output, the image writer is recreated on the new
     * reader's surface.
     */
    private void updateTransformer(ImageProxy imageToClose, int targetRotation) {
        if (this.transformer == null) {
            return;
        }

        this.transformer.safeClose();
        this.transformer = createTransformer(imageToClose.getWidth(), imageToClose.getHeight(), targetRotation, this.transformer.getImageFormat(), this.transformer.getMaxImages());
        if (Build.VERSION.SDK_INT >= 23 && this.outputFormat == 1) {
            if (this.imageWriter != null) {
                ImageWriterCompat.close(this.imageWriter);
            }

            this.imageWriter = ImageWriterCompat.newInstance(this.transformer.getSurface(), this.transformer.getMaxImages());
        }

    }

    /**
     * This maps the crop rect into output coordinates and prepends the input-to-output transform
     * to the sensor-to-view matrix. It uses the current targetRotation.
     */
    private void updateCropRect(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        Matrix inputToOutput = createTransform(inputWidth, inputHeight, outputWidth, outputHeight, this.targetRotation);
        this.transformedCropRect = transformRect(this.cropRect, inputToOutput);
        this.mappedMatrix.setConcat(this.sensorToViewMatrix, inputToOutput);
    }

    /**
     * mapRect replaces the rect with the bounding box of its mapped corners, and round then snaps
     * that box to whole pixels.
     */
    static Rect transformRect(Rect source, Matrix matrix) {
        RectF tmpFloat = new RectF(source);
        matrix.mapRect(tmpFloat);
        Rect dest = new Rect();
        tmpFloat.round(dest);
        return dest;
    }

    /**
     * A rotation of 0 or below returns the identity. Otherwise the source rect is mapped to the
     * normalized rect, rotated by the given degrees, and then mapped onto the target buffer. For
     * example, with 640x480 input at 90 degrees, a 480x640 target receives the rotated frame.
     */
    static Matrix createTransform(int source_width, int source_height, int target_width, int target_height, int rotation) {
        Matrix transform = new Matrix();
        if (rotation > 0) {
            transform.setRectToRect(new RectF(0.0F, 0.0F, (float)source_width, (float)source_height), TransformUtils.NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
            transform.postRotate((float)rotation);
            transform.postConcat(TransformUtils.getNormalizedToBuffer(new RectF(0.0F, 0.0F, (float)target_width, (float)target_height)));
        }

        return transform;
    }
}
