package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;

import java.util.Collections;

public class CameraFrameProcessor {

    final Camera camera;
    final FrameSink frameSink;
    private final SurfaceOutput.GlTransformOptions glTransformOptions;

    private FrameStream inputStream;
    private FrameStream outputStream;

    
    public CameraFrameProcessor(
            Camera virtualCamera,
            SurfaceOutput.GlTransformOptions glTransformOptions,
            FrameSink frameSink) {
        this.camera = virtualCamera;
        this.glTransformOptions = glTransformOptions;
        this.frameSink = frameSink;
    }

    /**
     * Returns the output stream of this frame processing.
     */
    public FrameStream process(FrameStream inputStream) {
        // Must run on the main thread; the stream fields and the callbacks all use the main
        // thread, so no locking is needed.
        ThreadUtils.checkMainThread();
        // Exactly one input frame is accepted; any other count fails this check before any state
        // changes.
        Checks.checkArgument(inputStream.getFrames().size() == 1,
                (Object) "Multiple input stream not supported yet.");

        this.inputStream = inputStream;
        // Extracts the input frame.
        SurfaceFrame frameIn = inputStream.getFrames().get(0);
        // Creates the output frame.
        SurfaceFrame frameOut = createOutputFrame(frameIn);
        // Populates the output frame according to the input one
        populateOutputFrame(frameIn, frameOut);
        // Creates the output stream.
        this.outputStream = FrameStream.of(Collections.singletonList(frameOut));
        return this.outputStream;
    }

    /**
     * Creates the output frame based on the input one.
     */
    private SurfaceFrame createOutputFrame(SurfaceFrame frameIn) {
        // With the surface-texture transform, geometry passes through unchanged. Otherwise crop,
        // rotation and mirroring are baked into the matrix and the output carries none of them.
        switch (this.glTransformOptions) {
            case USE_SURFACE_TEXTURE_TRANSFORM:
                return new SurfaceFrame(
                        frameIn.getTargets(),
                        frameIn.getSize(), // Retains the same size
                        frameIn.getFormat(),
                        frameIn.getTransform(),
                        false,
                        frameIn.getCropRect(),
                        frameIn.getRotationDegrees(),
                        frameIn.isMirroring());
            case APPLY_CROP_ROTATE_AND_MIRRORING:
                Size inputSize = frameIn.getSize();
                Rect inputCropRect = frameIn.getCropRect();
                int rotationDegrees = frameIn.getRotationDegrees();
                boolean mirroring = frameIn.isMirroring();
                // Rotates the crop size first.
                Size outputSize = TransformUtils.is90or270(rotationDegrees)
                        ? new Size(inputCropRect.height(), inputCropRect.width())
                        : TransformUtils.rectToSize(inputCropRect);
                // Rotates and mirrors the crop rect.
                Matrix matrix = new Matrix(frameIn.getTransform());
                Matrix cropMatrix =
                        TransformUtils.getRectToRect(
                                TransformUtils.sizeToRectF(inputSize),
                                new RectF(inputCropRect),
                                rotationDegrees,
                                mirroring);
                // Post-concatenation applies the crop, rotation and mirroring after the input's
                // own transform.
                matrix.postConcat(cropMatrix);
                return new SurfaceFrame(
                        frameIn.getTargets(),
                        outputSize,
                        frameIn.getFormat(),
                        matrix,
                        false,
                        TransformUtils.sizeToRect(outputSize),
                        /*rotation*/ 0,
                        /*mirroring*/ false);
            default:
                throw new AssertionError("Unknown GlTransformOptions: " + this.glTransformOptions);
        }
    }

    /**
     * Populates the output frame according to the input one.
     */
    private void populateOutputFrame(SurfaceFrame frameIn, SurfaceFrame frameOut) {
        // The presenter is created before the output request, so on failure it must be cancelled
        // rather than leaked.
        FramePresenter presenter = frameIn.createPresenter(this.camera);
        // Populates the output frame by transforming the input one.
        FutureUtils.addCallback(frameOut.requestSurfaceOutput(glTransformOptions, frameIn.getSize(),
                frameIn.getCropRect(), frameIn.getRotationDegrees(),
                frameIn.isMirroring()),
        new ResultCallback<SurfaceOutput>() {
                    @Override
                    public void onSuccess(SurfaceOutput surfaceOutput) {
                        Checks.checkNotNull(surfaceOutput);
                        CameraFrameProcessor.this.frameSink.setOutput(surfaceOutput);
                        CameraFrameProcessor.this.frameSink.setPresenter(presenter);
                        CameraFrameProcessor.this.observeRotation(frameIn, presenter, frameOut,
                                surfaceOutput);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        presenter.cancel();
                    }
                },
                CameraXExecutors.mainThreadExecutor());
    }

    /**
     * Updates the output frame's rotation whenever the input presenter reports a new one.
     *
     * @param frameIn the input frame
     * @param presenter the input frame presenter.
     * @param frameOut the output frame.
     * @param surfaceOutput the output Surface.
     */
    void observeRotation(
            @NonNull SurfaceFrame frameIn,
            @NonNull FramePresenter presenter,
            @NonNull SurfaceFrame frameOut,
            @NonNull SurfaceOutput surfaceOutput) {
        presenter.setListener(
                CameraXExecutors.mainThreadExecutor(),
                info -> {
                    // Only the rotation beyond what the output already applies is reported. For
                    // example, a reported 270 degrees with an output rotation of 90 gives 180.
                    int rotationDegrees = info.getRotationDegrees() - surfaceOutput.getRotationDegrees();
                    if (frameIn.isMirroring()) {
                        // Rotation value is flipped when mirroring.
                        rotationDegrees = -rotationDegrees;
                    }
                    // Brings the result into 0 to 359, since the subtraction and negation can make
                    // it negative. For example, -90 becomes 270.
                    int finalDegrees = TransformUtils.within360(rotationDegrees);
                    frameOut.setRotationDegrees(finalDegrees);
                });
    }

    /**
     * Releases all resources.
     */
    public void release() {
        // The sink is released immediately, while the frames are closed later on the main thread
        // so this stays in line with pending callbacks.
        this.frameSink.release();
        CameraXExecutors.mainThreadExecutor().execute(() -> {
            if (this.outputStream != null) {
                // Closes all frames.
                for (SurfaceFrame output : this.outputStream.getFrames()) {
                    output.close();
                }
            }
        });
    }
}
