/*
 * Connects an image reader to capture requests on the main thread. start builds a reader for up to
 * four images and gives its reader and surface to the provider. It also listens for new images and
 * for the provider's request future, and returns a ProcessingStage. Images that arrive with no
 * request open wait in a pending set. onRequest records the stage ids it expects and drains that
 * set. Each image's tag removes one id, and the request completes when none remain. getCapacity
 * and process need start to have run first.
 */
package o;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

class ImagePipeline {

    /**
     * Created by start; getCapacity and process throw IllegalStateException while it is null.
     */
    ImageProcessor mImageProcessor;
    /**
     * Null when no request is in progress, so incoming images are queued instead of matched.
     */
    private ImageRequest mCurrentRequest = null;
    private final Set<Integer> mPendingStageIds = new HashSet<>();
    /**
     * A HashSet, so queued images are drained in no particular order.
     */
    private final Set<CapturedImage> mPendingImages = new HashSet<>();
    private ProcessingStage mProcessingStage;
    private ImageReaderProvider mImageReaderProvider;

    static abstract class ImageReaderProvider {
        private ImageReaderWrapper mImageReader;
        private DeferrableSurface mDeferrableSurface;

        abstract int getFormat();

        abstract ResultFuture<ImageRequest> getRequestFuture();

        abstract Size getSize();

        DeferrableSurface getDeferrableSurface() {
            return this.mDeferrableSurface;
        }

        /**
         * Only one surface may be set; a second call fails the state check.
         */
        void setSurface(Surface surface) {
            Preconditions.checkState(this.mDeferrableSurface == null, "The surface is already set.");
            this.mDeferrableSurface = new DeferrableSurfaceWrapper(surface);
        }

        /**
         * Requires setSurface to have run first, because the surface is closed without a null
         * check.
         */
        void close() {
            this.mDeferrableSurface.close();
        }

        ImageReaderWrapper getImageReader() {
            return this.mImageReader;
        }

        void setImageReader(ImageReaderWrapper imageReader) {
            this.mImageReader = imageReader;
        }

        static ImageReaderProvider create(Size size, int format) {
            return new ImageReaderProviderImpl(size, format, new ResultFuture<>());
        }
    }

    static abstract class ProcessingStage {
        abstract ResultFuture<CapturedImage> getImageFuture();

        abstract int getMaxImages();

        abstract ResultFuture<ImageRequest> getRequestFuture();

        static ProcessingStage create(int maxImages) {
            return new ProcessingStageImpl(new ResultFuture<>(), new ResultFuture<>(), maxImages);
        }
    }

    public ProcessingStage start(ImageReaderProvider imageReaderProvider) {
        mImageReaderProvider = imageReaderProvider;
        Size size = imageReaderProvider.getSize();
        int format = imageReaderProvider.getFormat();
        // The reader holds at most 4 images, and that capacity is what getCapacity reports through
        // ImageProcessor.
        ImageReaderHolder imageReaderToRelease = new ImageReaderHolder(size.getWidth(), size.getHeight(), format, 4);
        mImageProcessor = new ImageProcessor(imageReaderToRelease);
        imageReaderProvider.setImageReader(imageReaderToRelease.getImageReader());
        imageReaderProvider.setSurface(Objects.requireNonNull(imageReaderToRelease.getSurface()));
        // Images are delivered on the main-thread executor, which satisfies the thread check in
        // onImageAcquired.
        imageReaderToRelease.setOnImageAvailableListener(imageReader -> {
            onImageAcquired(Objects.requireNonNull(imageReader.acquireNextImage()));
        }, ExecutorsHelper.mainThreadExecutor());
        imageReaderProvider.getRequestFuture().setListener(this::onRequest);
        // Keeps the stage so that processImage and onRequest can feed its futures.
        return mProcessingStage = ProcessingStage.create(imageReaderProvider.getFormat());
    }

    void onImageAcquired(CapturedImage capturedImage) {
        ThreadChecker.checkMainThread();
        if (mCurrentRequest == null) {
            mPendingImages.add(capturedImage);
        } else {
            processImage(capturedImage);
        }
    }

    private void processImage(CapturedImage image) {
        // Reads the tag stored under the current request's stage key; a missing tag throws
        // NullPointerException, and an id not in the expected set fails the state check.
        int id = (Integer) Objects.requireNonNull(image.getImageInfo().getTagBundle().getTag(mCurrentRequest.getStageId()));
        Preconditions.checkState(mPendingStageIds.contains(id), "Received an unexpected stage id" + id);
        mPendingStageIds.remove(id);
        // With stage ids {1,2}, an image tagged 1 leaves {2}. An image tagged 2 empties the set,
        // completes the request and clears it, so later images queue again.
        if (mPendingStageIds.isEmpty()) {
            mCurrentRequest.complete();
            mCurrentRequest = null;
        }
        // Every matched image goes to the stage's image future, including the one that completed
        // the request.
        mProcessingStage.getImageFuture().set(image);
    }

    void onRequest(ImageRequest imageRequest) {
        ThreadChecker.checkMainThread();
        // A new request needs free reader capacity and must not overlap an unfinished one.
        Preconditions.checkState(getCapacity() > 0, "Too many acquire images. Close image to be able to process next.");
        Preconditions.checkState(mCurrentRequest == null || mPendingStageIds.isEmpty(), "The previous request is not complete");
        mCurrentRequest = imageRequest;
        mPendingStageIds.addAll(imageRequest.getStageIds());
        mProcessingStage.getRequestFuture().set(imageRequest);
        for (CapturedImage image : mPendingImages) {
            processImage(image);
        }
        mPendingImages.clear();
    }

    public void close() {
        ThreadChecker.checkMainThread();
        ImageProcessor imageProcessor = mImageProcessor;
        // Null checks let close run safely even if start was never called.
        if (imageProcessor != null) {
            imageProcessor.close();
        }
        ImageReaderProvider imageReaderProvider = mImageReaderProvider;
        if (imageReaderProvider != null) {
            imageReaderProvider.close();
        }
    }

    public int getCapacity() {
        ThreadChecker.checkMainThread();
        Preconditions.checkState(mImageProcessor != null, "The ImageReader is not initialized.");
        return mImageProcessor.getCapacity();
    }

    public void process(ImageRequestProcessor.ProcessingRequest processingRequest) {
        ThreadChecker.checkMainThread();
        Preconditions.checkState(mImageProcessor != null, "The ImageReader is not initialized.");
        mImageProcessor.process(processingRequest);
    }
}
