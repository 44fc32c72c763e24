package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;
import android.view.TextureView;
import android.view.View;

import androidx.camera.view.PreviewView;

/**
 * Computes the transforms that fit the camera preview into a {@link PreviewView}.
 */
public final class PreviewTransformer {

    private static final PreviewView.ScaleType DEFAULT_SCALE_TYPE = PreviewView.ScaleType.FILL_CENTER;
    private PreviewView.ScaleType scaleType = PreviewTransformer.DEFAULT_SCALE_TYPE;

    // Transformation state.
    private Rect cropRect;
    private int rotationDegrees;
    private int targetRotation;

    private Size sourceSize;
    private boolean mirroring;

    /**
     * Gets the View's scale type.
     */
    public PreviewView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Sets the View's scale type.
     */
    public void setScaleType(PreviewView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Returns the crop rect.
     */
    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * Updates the transformation info which the transforms are based on.
     */
    public void updateTransformationInfo(PreviewRequest.ViewPortInfo viewPortInfo,
            Size sourceSize, boolean mirroring) {

        Logger.debug("PreviewTransform", "Transformation info set: " + viewPortInfo + " "
                + sourceSize + " " + mirroring);
        this.cropRect = viewPortInfo.getCropRect();
        this.rotationDegrees = viewPortInfo.getRotationDegrees();
        this.targetRotation = viewPortInfo.getTargetRotation();
        this.sourceSize = sourceSize;
        this.mirroring = mirroring;
    }

    /**
     * Sets the rotation degrees and the target rotation.
     */
    public void setRotationInfo(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    /**
     * Returns the matrix that rotates the texture buffer against the target rotation.
     */
    Matrix getTextureTransform() {
        // Requires crop rect, source size and a target rotation other than -1 to be set first.
        Preconditions.checkState(isTransformationInfoReady());

        RectF rect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        // Rotate the buffer to the display orientation.
        return TransformUtil.getRectToRectMatrix(rect, rect,
                -ImageUtil.getRotationDegrees(targetRotation));
    }

    /**
     * Scales and translates the preview view so that the source fits the {@link PreviewView}.
     * A {@link TextureView} additionally gets the texture transform.
     */
    void transformView(Size previewViewSize, int layoutDirection, View preview) {

        // A zero dimension would make the fitted rect degenerate, so the view is left as it is.
        if (previewViewSize.getHeight() == 0 || previewViewSize.getWidth() == 0) {
            Logger.warn("PreviewTransform", "Transform not applied due to PreviewView size: " +
                    previewViewSize);
            return;
        }

        if (!isTransformationInfoReady()) {
            return;
        }

        // Only a TextureView can take a content matrix; a SurfaceView relies on the display
        // rotation matching the target.
        if (preview instanceof TextureView) {
            TextureView textureView = ((TextureView) preview);
            textureView.setTransform(getTextureTransform());
        } else {
            Display display = preview.getDisplay();
            if (display != null && display.getRotation() != targetRotation) {
                Logger.error("PreviewTransform",
                        "Non-display rotation not supported with SurfaceView / PERFORMANCE"
                                + " mode.");
            }
        }
        RectF previewRectF = getPreviewRect(previewViewSize, layoutDirection);
        // With the pivot at the origin, scale and translation combine simply: for example, a
        // 640-wide source mapped to a 1280-wide rect gives scaleX 2.
        preview.setPivotX(0);
        preview.setPivotY(0);
        preview.setScaleX(previewRectF.width() / sourceSize.getWidth());
        preview.setScaleY(previewRectF.height() / sourceSize.getHeight());
        // Offsets are relative to the view's own layout position, so the scaled view lands at
        // previewRectF's top-left corner.
        preview.setTranslationX(previewRectF.left - preview.getLeft());
        preview.setTranslationY(previewRectF.top - preview.getTop());
    }

    /**
     * Maps the source rect into {@link PreviewView} coordinates.
     */
    private RectF getPreviewRect(Size previewViewSize, int layoutDirection) {
        Preconditions.checkState(isTransformationInfoReady());
        Matrix matrix = getPreviewTransform(previewViewSize, layoutDirection);
        RectF surfaceRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        matrix.mapRect(surfaceRect);
        return surfaceRect;
    }

    /**
     * Returns a transform matrix that maps the crop rect to the View
     * coordinates so that the buffer aligns with the preview.
     */
    public Matrix getPreviewTransform(Size previewViewSize, int layoutDirection) {
        Preconditions.checkState(isTransformationInfoReady());

        RectF surfaceRectToBuffer;
        // When the ratios match within rounding, scale type and layout direction have no effect.
        if (isSourceAspectRatioMatch(previewViewSize)) {
            // Aspect ratios match: the crop rect fills the whole view.
            surfaceRectToBuffer = new RectF(0, 0, previewViewSize.getWidth(),
                    previewViewSize.getHeight());
        } else {
            // Otherwise fit the crop rect according to the scale type.
            surfaceRectToBuffer = computeFittedRect(previewViewSize, layoutDirection);
        }

        Matrix transformation = TransformUtil.getRectToRectMatrix(new RectF(cropRect),
                surfaceRectToBuffer, rotationDegrees);

        if (mirroring) {
            // Mirror around the crop rect's center; when rotated, the vertical axis is flipped.
            if (TransformUtil.isRotated(rotationDegrees)) {
                transformation.preScale(1f, -1f, cropRect.centerX(), cropRect.centerY());
            } else {
                transformation.preScale(-1f, 1f, cropRect.centerX(), cropRect.centerY());
            }
        }

        return transformation;
    }

    /**
     * Computes where the rotated crop rect lands inside the {@link PreviewView} for the
     * current {@link PreviewView.ScaleType}.
     */
    RectF computeFittedRect(Size previewViewSize, int layoutDirection) {
        RectF surfaceRectToBuffer = new RectF(0, 0, previewViewSize.getWidth(),
                previewViewSize.getHeight());

        // Crop rect size after applying the rotation degrees.
        Size rotatedSize = getRotatedSize();
        RectF previewViewRect = new RectF(0, 0, rotatedSize.getWidth(), rotatedSize.getHeight());

        Matrix matrix = new Matrix();
        applyScaleType(matrix, previewViewRect, surfaceRectToBuffer, scaleType);
        matrix.mapRect(previewViewRect);

        // Only the horizontal position changes; the size stays the same.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Mirror horizontally for right-to-left layouts.
            return mirrorRect(previewViewRect, previewViewSize.getWidth() / 2f);
        } else {
            return previewViewRect;
        }
    }

    static private void applyScaleType(Matrix matrix, RectF source, RectF target,
            PreviewView.ScaleType scaleType) {
        Matrix.ScaleToFit scaleToFit;
        switch (scaleType) {
            case FIT_CENTER:
            case FILL_CENTER:
                scaleToFit = Matrix.ScaleToFit.CENTER;
                break;
            case FIT_END:
            case FILL_END:
                scaleToFit = Matrix.ScaleToFit.END;
                break;
            case FIT_START:
            case FILL_START:
                scaleToFit = Matrix.ScaleToFit.START;
                break;
            default:
                // Any scale type not listed falls back to stretching.
                Logger.error("PreviewTransform", "Unexpected crop rect: " + scaleType);
                scaleToFit = Matrix.ScaleToFit.FILL;
                break;
        }

        boolean shouldFit = (scaleType == PreviewView.ScaleType.FIT_CENTER
                || scaleType == PreviewView.ScaleType.FIT_START
                || scaleType == PreviewView.ScaleType.FIT_END);

        if (shouldFit) {
            // FIT start/center/end aligns the entire source rect to PreviewView and leaves margin
            // if the source rect doesn't match PreviewView aspect ratio.
            matrix.setRectToRect(source, target, scaleToFit);
        } else {
            // FILL start/center/end aligns the entire PreviewView viewfinder to source rect.
            // After that, find the outer rect that aligns the source rect to PreviewView.
            matrix.setRectToRect(target, source, scaleToFit);
            // Inverting the fill mapping gives the outer rect, which overflows the view on one
            // axis instead of leaving a margin.
            matrix.invert(matrix);
        }
    }

    static private RectF mirrorRect(RectF rect, float centerX) {
        // Reflects the rect about x = centerX: for example, with centerX 500, left 100 and right
        // 300 become left 700 and right 900.
        return new RectF(
                centerX * 2 - rect.right,
                rect.top,
                centerX * 2 - rect.left,
                rect.bottom);
    }

    /** Returns the crop rect size, with width and height swapped when rotated. */
    private Size getRotatedSize() {
        if (TransformUtil.isRotated(rotationDegrees)) {
            return new Size(cropRect.height(), cropRect.width());
        }
        return new Size(cropRect.width(), cropRect.height());
    }

    /**
     * Checks if the {@link PreviewView} size and the rotated crop rect have the same aspect
     * ratio.
     *
     * @param previewViewSize the size of {@link PreviewView}.
     */
    boolean isSourceAspectRatioMatch(Size previewViewSize) {
        return TransformUtil.isAspectRatioMatchingWithRoundingTolerance(previewViewSize, true,
                getRotatedSize(), false);
    }

    /**
     * Returns the matrix that maps {@link PreviewView} coordinates to normalized source
     * coordinates, or null if the transformation info is not ready.
     */
    Matrix getInverseTransform(Size previewViewSize, int layoutDirection) {
        // Returns null instead of throwing, unlike the other transform getters.
        if (!isTransformationInfoReady()) {
            return null;
        }
        Matrix inverseTransform = new Matrix();
        // A singular preview matrix leaves inverseTransform as the identity, because the result of
        // invert is not checked.
        getPreviewTransform(previewViewSize, layoutDirection).invert(inverseTransform);
        // Normalize source coordinates to [0, 1].
        Matrix normalize = new Matrix();
        normalize.setRectToRect(
                new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight()),
                new RectF(0, 0, 1, 1),
                Matrix.ScaleToFit.FILL);
        inverseTransform.postConcat(normalize);
        return inverseTransform;
    }

    private boolean isTransformationInfoReady() {
        // A target rotation of -1 means the rotation is not yet known.
        return cropRect != null && sourceSize != null && targetRotation != -1;
    }
}
