/*
 * Represents one camera request for an output Surface and follows it from provision to release
 * through three linked futures. The constructor wires a surface future, which camera code reads
 * through a DeferrableSurface, a status future that tracks what became of the surface, and a
 * cancellation future settled from the status. A client answers with provideSurface or
 * cancelSurfaceRequest and gets a result code once the request ends. Transformation info and its
 * one listener are shared across threads under lock.
 */
package o;

import android.graphics.Rect;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    private final Camera camera;
    private final DeferrableSurface deferrableSurface;
    private final boolean isRgba;
    private Executor listenerExecutor;
    private final CallbackToFutureAdapter.Completer<Void> requestCancellationCompleter;
    private final ListenableFuture<Void> requestCancellationFuture;
    private final Size resolution;
    private TransformationInfo transformationInfo;
    /**
     * Only the last listener passed to addTransformationInfoListener is kept; it, listenerExecutor
     * and transformationInfo are read and written under lock.
     */
    private TransformationUpdateListener transformationListener;
    final ListenableFuture<Surface> surfaceFuture;
    private final CallbackToFutureAdapter.Completer<Surface> surfaceCompleter;
    private final Range<Integer> frameRateRange;
    private final Object lock = new Object();

    public SurfaceRequest(Size size, Camera camera, boolean isRgba, Range<Integer> range) {
        this.resolution = size;
        this.camera = camera;
        this.isRgba = isRgba;
        this.frameRateRange = range;
        final String requestString = "SurfaceRequest[size: " + size + ", id: " + hashCode() + "]";
        // getFuture runs the resolver before it returns, so each AtomicReference already holds its
        // completer afterwards, which the checkNotNull calls rely on.
        final AtomicReference cancellationRef = new AtomicReference(null);
        ListenableFuture<Void> future = CallbackToFutureAdapter.getFuture(newCompleter -> {
            cancellationRef.set(newCompleter);
            return requestString + "-cancellation";
        });
        CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer) Preconditions.checkNotNull(cancellationRef.get());
        this.requestCancellationCompleter = completer;
        final AtomicReference statusRef = new AtomicReference(null);
        // Despite its name, requestCancellationFuture is the status future, completed through
        // statusCompleter; the cancellation future is the local future created above.
        this.requestCancellationFuture = CallbackToFutureAdapter.getFuture(newCompleter -> {
            statusRef.set(newCompleter);
            return requestString + "-status";
        });
        final CallbackToFutureAdapter.Completer statusCompleter = (CallbackToFutureAdapter.Completer) Preconditions.checkNotNull(statusRef.get());
        // Settles the cancellation future from the status: a RequestCancellationException cancels
        // it, firing listeners added by addRequestCancellationListener, while success or any other
        // failure just completes it.
        Futures.addCallback(this.requestCancellationFuture, new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Preconditions.checkState(completer.set(null));
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable instanceof RequestCancellationException) {
                    Preconditions.checkState(future.cancel(false));
                } else {
                    Preconditions.checkState(completer.set(null));
                }
            }
        }, CameraXExecutors.directExecutor());
        final AtomicReference surfaceRef = new AtomicReference(null);
        this.surfaceFuture = CallbackToFutureAdapter.getFuture(newCompleter -> {
            surfaceRef.set(newCompleter);
            return requestString + "-Surface";
        });
        this.surfaceCompleter = (CallbackToFutureAdapter.Completer) Preconditions.checkNotNull(surfaceRef.get());
        this.deferrableSurface = new DeferrableSurface(size, 34) {
            @Override
            public ListenableFuture<Surface> provideSurface() {
                return SurfaceRequest.this.surfaceFuture;
            }
        };
        ListenableFuture<Void> terminationFuture = this.deferrableSurface.getTerminationFuture();
        // Drives the status future: once a surface is set, status follows the DeferrableSurface's
        // termination; a cancelled surface future becomes a RequestCancellationException; any
        // other failure, such as from cancelSurfaceRequest, completes status normally.
        Futures.addCallback(this.surfaceFuture, new FutureCallback<Surface>() {
            @Override
            public void onSuccess(Surface surface) {
                Futures.propagate(terminationFuture, statusCompleter);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable instanceof CancellationException) {
                    Preconditions.checkState(statusCompleter.setException(new RequestCancellationException(requestString + " cancelled.", throwable)));
                    return;
                }
                statusCompleter.set(null);
            }
        }, CameraXExecutors.directExecutor());
        // If the DeferrableSurface terminates before a surface is set, the surface future is
        // cancelled, which fails the status and cancels the cancellation future; once a surface is
        // set, this cancel has no effect.
        terminationFuture.addListener(() -> this.surfaceFuture.cancel(true), CameraXExecutors.directExecutor());
    }

    /**
     * frameRateRange is null when this constructor is used.
     */
    public SurfaceRequest(Size size, Camera camera, boolean isRgba) {
        this(size, camera, isRgba, null);
    }

    public Size getResolution() {
        return this.resolution;
    }

    public DeferrableSurface getDeferrableSurface() {
        return this.deferrableSurface;
    }

    public Range<Integer> getFrameRateRange() {
        return this.frameRateRange;
    }

    public Camera getCamera() {
        return this.camera;
    }

    public boolean isRgba() {
        return this.isRgba;
    }

    /**
     * The call that first sets the surface, or any call after cancellation, waits for the status:
     * success gives code 0, a RequestCancellationException gives code 1. Otherwise the future was
     * already settled, by an earlier surface (code 3) or by cancelSurfaceRequest (code 4).
     * Example: surfaces A then B give 0 for A when the request ends, and 3 for B at once.
     */
    public void provideSurface(final Surface surface, Executor executor, final Consumer<Result> consumer) {
        // set returns false on a cancelled future, so isCancelled is tested separately to send
        // that case to the status callback instead of to get, which would throw
        // CancellationException.
        if (this.surfaceCompleter.set(surface) || this.surfaceFuture.isCancelled()) {
            Futures.addCallback(this.requestCancellationFuture, new FutureCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    consumer.accept(Result.of(0, surface));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    boolean isCancellation = throwable instanceof RequestCancellationException;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Camera surface session should only fail with request cancellation. Instead failed due to:\n");
                    sb.append(throwable);
                    Preconditions.checkState(isCancellation, sb.toString());
                    consumer.accept(Result.of(1, surface));
                }
            }, executor);
            return;
        }
        Preconditions.checkState(this.surfaceFuture.isDone());
        try {
            this.surfaceFuture.get();
            executor.execute(() -> consumer.accept(Result.of(3, surface)));
        } catch (InterruptedException | ExecutionException e) {
            executor.execute(() -> consumer.accept(SurfaceRequest.Result.of(4, surface)));
        }
    }

    /**
     * Returns false if the surface future was already set, failed or cancelled; on success the
     * status completes normally, so the cancellation future completes without running cancellation
     * listeners.
     */
    public boolean cancelSurfaceRequest() {
        return this.surfaceCompleter.setException(new DeferrableSurface.SurfaceUnavailableException("Surface request will not complete."));
    }

    /**
     * The runnable runs on executor only if the cancellation future is cancelled, which happens
     * when the request is cancelled before a surface is set.
     */
    public void addRequestCancellationListener(Executor executor, Runnable runnable) {
        this.requestCancellationCompleter.addCancellationListener(runnable, executor);
    }

    public void setTransformationInfo(TransformationInfo transformationInfo) {
        TransformationUpdateListener transformationUpdateListener;
        Executor executor;
        // Listener and executor are copied under lock and the callback is posted after the lock is
        // released, so a listener never runs while lock is held.
        synchronized (this.lock) {
            this.transformationInfo = transformationInfo;
            transformationUpdateListener = this.transformationListener;
            executor = this.listenerExecutor;
        }
        if (transformationUpdateListener != null && executor != null) {
            executor.execute(() -> transformationUpdateListener.onTransformationInfoUpdate(transformationInfo));
        }
    }

    public void addTransformationInfoListener(Executor executor, TransformationUpdateListener transformationUpdateListener) {
        TransformationInfo transformationInfo;
        // Replaces any earlier listener and, if info was already set, delivers it at once so a
        // listener added late still gets the current value.
        synchronized (this.lock) {
            this.transformationListener = transformationUpdateListener;
            this.listenerExecutor = executor;
            transformationInfo = this.transformationInfo;
        }
        if (transformationInfo != null) {
            executor.execute(() -> transformationUpdateListener.onTransformationInfoUpdate(transformationInfo));
        }
    }

    /**
     * Marks the status failure caused by a cancelled surface future; the status callbacks in the
     * constructor and in provideSurface test for this type.
     */
    static final class RequestCancellationException extends RuntimeException {
        RequestCancellationException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public interface TransformationUpdateListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }

    public static abstract class TransformationInfo {
        TransformationInfo() {
        }

        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();

        public static TransformationInfo of(Rect rect, int rotationDegrees, int targetRotation) {
            return new TransformationInfoImpl(rect, rotationDegrees, targetRotation);
        }
    }

    public static abstract class Result {
        Result() {
        }

        public abstract int getResultCode();

        public abstract Surface getSurface();

        static Result of(int resultCode, Surface surface) {
            return new ResultImpl(resultCode, surface);
        }
    }
}
