/*
 * Takes images from an input reader, groups them by capture-stage id and runs a CaptureProcessor
 * over each complete group, which writes into a second, internally created output reader. Clients
 * read their images from that output reader. processImage adds each tagged input image to an
 * ImageBundle. When every stage's future completes, resultCallback runs the processor on the
 * callback executor. When the output reader produces an image, forwardingListener re-arms the
 * futures and notifies the client's listener. Shared state is guarded by lock. close only marks
 * the reader closed, and tryClose frees resources once no processing is running.
 */
package o;

import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ProcessingImageReader implements ImageReaderHandle {
    final ImageReaderHandle imageReader;
    final ImageReaderHandle outputReader;
    final Executor callbackExecutor;
    Executor errorExecutor;
    ErrorListener errorListener;
    /**
     * Guards closed, processing, the listeners, the capture bundle, the stage ids, the futures and
     * resolver.
     */
    final Object lock = new Object();
    /**
     * Attached to the input reader, so every input image goes through processImage.
     */
    private ImageReaderHandle.OnImageAvailableListener processImageListener = new ImageReaderHandle.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReaderHandle reader) {
            ProcessingImageReader.this.processImage(reader);
        }
    };
    ImageReaderHandle.OnImageAvailableListener listener;
    Executor listenerExecutor;
    /**
     * closed is set once by close. processing is true only while the processor runs. tryClose
     * frees resources only when closed is set and processing is clear.
     */
    boolean closed;
    boolean processing;
    /**
     * This is the key under which input images carry their stage id. setCaptureBundle replaces it
     * with the bundle's hash code.
     */
    private String tag;
    ImageBundle captureBundle;
    private final List<Integer> stageIds;
    /**
     * Aggregate future over the current bundle's per-stage image futures. resetCaptureState
     * cancels it if it is still pending.
     */
    private SessionLifecycleClient<List<ImageFrame>> bundleFuture;
    private SessionLifecycleClient<Void> closeFuture;
    /**
     * Completer of closeFuture. It is set when getCloseFuture creates that future, and tryClose
     * completes it.
     */
    FutureAdapter.Completer<Void> resolver;
    private final SessionLifecycleClient<Void> pendingClose;
    private ImageReaderHandle.OnImageAvailableListener forwardingListener;
    private ResultCallback<List<ImageFrame>> resultCallback;
    final CaptureProcessor imageSetup;

    ProcessingImageReader(Builder builder) {
        this.closed = false;
        this.processing = false;
        this.tag = new String();
        this.captureBundle = new ImageBundle(Collections.emptyList(), this.tag);
        this.stageIds = new ArrayList();
        this.bundleFuture = FutureUtils.immediateFuture(new ArrayList());
        // The client's listener and executor are read under the lock, but the listener is called
        // outside it. The bundle is reset and the futures re-armed before the client is told, so
        // the next capture can start collecting right away.
        this.forwardingListener = new ImageReaderHandle.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReaderHandle reader) {
                ImageReaderHandle.OnImageAvailableListener currentListener;
                Executor currentExecutor;
                synchronized (ProcessingImageReader.this.lock) {
                    currentListener = ProcessingImageReader.this.listener;
                    currentExecutor = ProcessingImageReader.this.listenerExecutor;
                    ProcessingImageReader.this.captureBundle.reset();
                    ProcessingImageReader.this.updateFutures();
                }

                if (currentListener != null) {
                    if (currentExecutor != null) {
                        currentExecutor.execute(() -> {
                            currentListener.onImageAvailable(ProcessingImageReader.this);
                        });
                    } else {
                        currentListener.onImageAvailable(ProcessingImageReader.this);
                    }
                }

            }
        };
        // Sets processing under the lock so that a concurrent close waits. It then runs the
        // processor outside the lock. If processing throws, the bundle is reset and the error is
        // reported, but only when both an error listener and an error executor are set. After
        // clearing processing, tryClose finishes any close that arrived in the meantime.
        this.resultCallback = new ResultCallback<List<ImageFrame>>() {
            @Override
            public void onSuccess(List<ImageFrame> images) {
                ImageBundle bundle;
                ErrorListener currentErrorListener;
                Executor currentErrorExecutor;
                synchronized (ProcessingImageReader.this.lock) {
                    if (ProcessingImageReader.this.closed) {
                        return;
                    }

                    ProcessingImageReader.this.processing = true;
                    bundle = ProcessingImageReader.this.captureBundle;
                    currentErrorListener = ProcessingImageReader.this.errorListener;
                    currentErrorExecutor = ProcessingImageReader.this.errorExecutor;
                }

                try {
                    ProcessingImageReader.this.imageSetup.process(bundle);
                } catch (Exception e) {
                    synchronized (ProcessingImageReader.this.lock) {
                        ProcessingImageReader.this.captureBundle.reset();
                        if (currentErrorListener != null && currentErrorExecutor != null) {
                            currentErrorExecutor.execute(() -> {
                                currentErrorListener.onError(e.getMessage(), e.getCause());
                            });
                        }
                    }
                }

                synchronized (ProcessingImageReader.this.lock) {
                    ProcessingImageReader.this.processing = false;
                }

                ProcessingImageReader.this.tryClose();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        };
        // Precondition: the input reader must hold at least as many images as there are capture
        // stages. For example, 3 stages with getMaxImages() of 2 throws here.
        if (builder.imageReader.getMaxImages() < builder.captureBundle.getCaptureStages().size()) {
            throw new IllegalArgumentException("MetadataImageReader is smaller than CaptureBundle.");
        } else {
            this.imageReader = builder.imageReader;
            int width = this.imageReader.getWidth();
            int height = this.imageReader.getHeight();
            int format = builder.format;
            // For JPEG output (format 256) the buffer is a single row sized from the input dimensions
            if (format == 256) {
                // Example: a 640x480 input gives 640*480*1.5 + 64000 = 460800 + 64000 = 524800 as
                // the width, with a height of 1.
                width = (int) ((float) (width * height) * 1.5F) + 64000;
                height = 1;
            }

            int imageFormat = builder.format;
            int maxImages = this.imageReader.getMaxImages();
            // The output reader gets the builder's format and the same image capacity as the input
            // reader.
            this.outputReader = new AndroidImageReaderHandle(ImageReader.newInstance(width, height, imageFormat, maxImages));
            this.callbackExecutor = builder.callbackExecutor;
            this.imageSetup = builder.imageSetup;
            // The processor learns its output surface and format, then the input resolution.
            // setCaptureBundle runs last, so the stage ids and futures exist before any image
            // arrives.
            this.imageSetup.onOutputSurface(this.outputReader.getSurface(), builder.format);
            this.imageSetup.onResolutionUpdate(new Size(this.imageReader.getWidth(), this.imageReader.getHeight()));
            this.pendingClose = this.imageSetup.getCloseFuture();
            this.setCaptureBundle(builder.captureBundle);
        }
    }

    @Override
    public ImageFrame acquireNextImage() {
        synchronized (this.lock) {
            return this.outputReader.acquireNextImage();
        }
    }

    @Override
    public ImageFrame acquireLatestImage() {
        synchronized (this.lock) {
            return this.outputReader.acquireLatestImage();
        }
    }

    /**
     * Calling close again does nothing. The listeners are detached under the lock so no new images
     * enter. The processor is closed outside the lock, and tryClose then frees resources if
     * nothing is processing.
     */
    @Override
    public void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }

            this.imageReader.clearOnImageAvailableListener();
            this.outputReader.clearOnImageAvailableListener();
            this.closed = true;
        }

        this.imageSetup.close();
        this.tryClose();
    }

    /**
     * Closes both readers and the bundle only when the reader is closed and idle. The resolver is
     * captured under the lock. Once the processor's close future finishes, the capture state is
     * reset on a direct executor and the resolver, if one exists, is completed with null.
     */
    void tryClose() {
        final FutureAdapter.Completer<Void> closeResolver;
        synchronized (this.lock) {
            if (this.closed && !this.processing) {
                closeResolver = this.resolver;
                this.imageReader.close();
                this.captureBundle.close();
                this.outputReader.close();
            } else {
                return;
            }
        }

        this.pendingClose.addListener(() -> {
            this.resetCaptureState();
            if (closeResolver != null) {
                closeResolver.set(null);
            }

        }, ExecutorUtils.directExecutor());
    }

    /**
     * If the reader is already closed and idle, this returns the processor's close future mapped
     * to null. Otherwise it lazily creates one shared closeFuture, stores its completer in
     * resolver for tryClose, and returns a wrapper of that future made by
     * nonCancellationPropagating.
     */
    SessionLifecycleClient<Void> getCloseFuture() {
        synchronized (this.lock) {
            Object future;
            if (this.closed && !this.processing) {
                future = FutureUtils.transform(this.pendingClose, (input) -> {
                    return null;
                }, ExecutorUtils.directExecutor());
            } else {
                if (this.closeFuture == null) {
                    this.closeFuture = FutureAdapter.getFuture((completer) -> {
                        synchronized (this.lock) {
                            this.resolver = completer;
                            return "ProcessingImageReader-close";
                        }
                    });
                }

                future = FutureUtils.nonCancellationPropagating(this.closeFuture);
            }

            return (SessionLifecycleClient) future;
        }
    }

    /**
     * Height, width, maximum image count and surface describe the input reader that producers
     * write into. The image format and the acquire methods use the output reader that holds
     * processed images.
     */
    @Override
    public int getHeight() {
        synchronized (this.lock) {
            return this.imageReader.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.lock) {
            return this.imageReader.getWidth();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (this.lock) {
            return this.outputReader.getImageFormat();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (this.lock) {
            return this.imageReader.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return this.imageReader.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderHandle.OnImageAvailableListener listener, Executor executor) {
        synchronized (this.lock) {
            this.listener = Checks.checkNotNull(listener);
            this.listenerExecutor = Checks.checkNotNull(executor);
            this.imageReader.setOnImageAvailableListener(this.processImageListener, executor);
            this.outputReader.setOnImageAvailableListener(this.forwardingListener, executor);
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            this.listener = null;
            this.listenerExecutor = null;
            this.imageReader.clearOnImageAvailableListener();
            this.outputReader.clearOnImageAvailableListener();
            // The bundle is closed only when no processing is running, because during processing
            // the processor is still using it.
            if (!this.processing) {
                this.captureBundle.close();
            }

        }
    }

    /**
     * Has no effect after close. The old aggregate is cancelled and the bundle is reset. The stage
     * ids are rebuilt only when the stage list is non-null, and null stages are skipped. Because
     * the new tag is the bundle's hash code, images tagged under an earlier bundle's key stop
     * matching.
     */
    public void setCaptureBundle(CaptureBundle bundle) {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }

            this.resetCaptureState();
            if (bundle.getCaptureStages() != null) {
                if (this.imageReader.getMaxImages() < bundle.getCaptureStages().size()) {
                    throw new IllegalArgumentException("CaptureBundle is larger than InputImageReader.");
                }

                this.stageIds.clear();

                for (CaptureStage stage : bundle.getCaptureStages()) {
                    if (stage != null) {
                        this.stageIds.add(stage.getId());
                    }
                }
            }

            this.tag = Integer.toString(bundle.hashCode());
            this.captureBundle = new ImageBundle(this.stageIds, this.tag);
            this.updateFutures();
        }
    }

    /**
     * Cancels bundleFuture only if it has not finished, then resets the collected images. The same
     * steps run on a new bundle and after close.
     */
    private void resetCaptureState() {
        synchronized (this.lock) {
            if (!this.bundleFuture.isDone()) {
                this.bundleFuture.cancel(true);
            }

            this.captureBundle.reset();
        }
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Returns the MetadataReader's capture callback when the input reader is one, and otherwise an
     * empty CaptureCallback.
     */
    CaptureCallback getCaptureProcessor() {
        synchronized (this.lock) {
            ImageReaderHandle reader = this.imageReader;
            return reader instanceof MetadataReader ? ((MetadataReader) reader).getCaptureCallback() : new CaptureCallback() {
            };
        }
    }

    public void setErrorCallback(Executor executor, final ErrorListener listener) {
        synchronized (this.lock) {
            this.errorExecutor = executor;
            this.errorListener = listener;
        }
    }

    /**
     * Builds one image future per stage id, in the order of stageIds, and registers resultCallback
     * on callbackExecutor. Both callers already hold the lock. With no stage ids, the aggregate
     * covers an empty list.
     */
    void updateFutures() {
        List futures = new ArrayList();

        for (Integer stageId : this.stageIds) {
            futures.add(this.captureBundle.getImageFuture(stageId));
        }

        this.bundleFuture = FutureUtils.successfulAsList(futures);
        FutureUtils.addCallback(FutureUtils.successfulAsList(futures), this.resultCallback, this.callbackExecutor);
    }

    /**
     * An IllegalStateException from the reader is logged and the image is dropped. Images whose
     * stage id is not among stageIds are closed at once so the input reader's slot is freed.
     * Matching images are added to the current bundle.
     */
    void processImage(ImageReaderHandle reader) {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }

            ImageFrame image;

            try {
                // Taking the next image keeps older queued ones for later callbacks. A null result
                // means nothing is available.
                image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }
            } catch (IllegalStateException e) {
                Logger.error("ProcessingImageReader", "Failed to acquire latest image.", e);
                return;
            }

            // The stage id is read from the image's tag bundle under the current tag.
            Integer stageId = (Integer) image.getImageInfo().getTagBundle().getTag(this.tag);
            if (!this.stageIds.contains(stageId)) {
                Logger.warn("ProcessingImageReader", "ImageProxyBundle does not contain this id: " + stageId);
                image.close();
                return;
            }

            this.captureBundle.addImage(image);
        }
    }

    interface ErrorListener {
        void onError(String message, Throwable cause);
    }

    /**
     * callbackExecutor defaults to a new single-thread executor, and format defaults to the input
     * reader's format. Calling setFormat with 256 triggers the single-row output sizing.
     */
    static final class Builder {
        protected final ImageReaderHandle imageReader;
        protected final CaptureBundle captureBundle;
        protected final CaptureProcessor imageSetup;
        protected Executor callbackExecutor;
        protected int format;

        Builder(ImageReaderHandle imageReader, CaptureBundle captureBundle, CaptureProcessor imageSetup) {
            this.callbackExecutor = Executors.newSingleThreadExecutor();
            this.imageReader = imageReader;
            this.captureBundle = captureBundle;
            this.imageSetup = imageSetup;
            this.format = imageReader.getImageFormat();
        }

        /**
         * Creates a MetadataReader from the given size, format and capacity and uses it as the
         * input reader.
         */
        Builder(int width, int height, int format, int maxImages, CaptureBundle captureBundle, CaptureProcessor imageSetup) {
            this(new MetadataReader(width, height, format, maxImages), captureBundle, imageSetup);
        }

        Builder setCallbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        ProcessingImageReader build() {
            return new ProcessingImageReader(this);
        }
    }
}
