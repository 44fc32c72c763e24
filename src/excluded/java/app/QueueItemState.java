/*
 * Holds the fixed settings of one queued capture: shuffle mode, bounds, size, matrix, and the ids
 * of the batch's stages. It forwards readiness, results, images and errors to the CaptureCallback
 * it was given. Every field is set once in the constructor.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Objects;

class QueueItemState {

    private final String id;
    private final java.util.List<Integer> ids;
    private final OutputSettings.Options shuffleMode;
    private final int width;
    private final int height;
    private final Rect bounds;
    private final Matrix matrix;
    private final CaptureCallback handler;

    QueueItemState(CaptureBatch task,
                   OutputSettings.Options shuffleMode,
                   Rect bounds,
                   int width,
                   int height,
                   Matrix matrix,
                   CaptureCallback handler) {
        this.shuffleMode = shuffleMode;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.matrix = matrix;
        this.handler = handler;
        // The id is the batch's hashCode as text, so two batches with equal hash codes get the
        // same id.
        id = String.valueOf(task.hashCode());
        ids = new ArrayList<>();

        // Throws NullPointerException if getStages returns null. The ids keep the stages'
        // iteration order.
        for (CaptureStage analyzer : Objects.requireNonNull(task.getStages())) {
            ids.add(analyzer.getId());
        }
    }

    String getId() {
        return id;
    }

    /**
     * Returns the internal list itself, so callers can change it.
     */
    java.util.List<Integer> getIds() {
        return ids;
    }

    OutputSettings.Options getShuffleMode() {
        return shuffleMode;
    }

    Rect getBounds() {
        return bounds;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    Matrix getMatrix() {
        return matrix;
    }

    /**
     * A null shuffle mode means no mode was chosen.
     */
    boolean hasNoShuffleMode() {
        return getShuffleMode() == null;
    }


    void notifyReady() {
        handler.onCaptured();
    }

    void handleResult(OutputSettings.Result result) {
        handler.onResult(result);
    }

    void handleApi(CapturedImage imageProxy) {
        handler.onImage(imageProxy);
    }

    void handleError(androidx.camera.core.ImageCaptureException exception) {
        handler.onFailure(exception);
    }

    /**
     * Reports whatever the callback says each time it is called; the value is not cached.
     */
    boolean isEnabled() {
        return handler.isEnabled();
    }
}
