/*
 * Turns camera state changes into preview stream states. When the camera starts opening, it marks
 * the stream IDLE and waits for the first capture result, then asks the stream provider for the
 * stream and marks it STREAMING. When the camera closes or is released, it goes back to IDLE and
 * cancels any pending wait. The current state is cached under this object's lock and pushed to the
 * holder only when it changes. The capture future is shared by the state callbacks and its own
 * completion callback.
 */
package core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.List;

/**
 * StateObserver for listening to/updating stream state.
 */
public final class StreamStateObserver implements StateSource.Observer<Camera.State> {
    private final StateHolder<PreviewView.StreamState> streamStateHolder;
    private final CaptureCallbacks captureCallbacks;
    private final StreamProvider streamProvider;
    /**
     * Set when an open-like state starts a capture, so OPENING, PENDING_OPEN and OPEN arriving in
     * sequence start only one capture. Only a closing or released state clears it.
     */
    private boolean isOpenRequested = false;
    private PreviewView.StreamState streamState;
    /**
     * Reads the initial stream state from the given holder.
     */
    public StreamStateObserver(
            @NonNull CaptureCallbacks captureCallbacks,
            @NonNull StateHolder<PreviewView.StreamState> streamStateHolder,
            @NonNull StreamProvider streamProvider) {
        this.captureCallbacks = captureCallbacks;
        this.streamStateHolder = streamStateHolder;
        this.streamProvider = streamProvider;
        synchronized (this) {
            streamState = streamStateHolder.getValue();
        }
    }

    @Override
    public void onChanged(@Nullable Camera.State cameraInternalState) {
        if (cameraInternalState == Camera.State.CLOSING || cameraInternalState == Camera.State.CLOSED
                || cameraInternalState == Camera.State.RELEASING
                || cameraInternalState == Camera.State.RELEASED) {
            setStreamState(PreviewView.StreamState.IDLE);
            if (isOpenRequested) {
                isOpenRequested = false;
                cancelCaptureFuture();
            }
        } else if ((cameraInternalState == Camera.State.OPENING
                || cameraInternalState == Camera.State.OPEN
                || cameraInternalState == Camera.State.PENDING_OPEN)
                && !isOpenRequested) {
            startCapture(captureCallbacks);
            isOpenRequested = true;
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // isOpenRequested stays set here, so after an error a new capture starts only once a
        // closing or released state has cleared it.
        reset();
        setStreamState(PreviewView.StreamState.IDLE);
    }

    public void reset() {
        cancelCaptureFuture();
    }

    ObservableFuture<Void> captureFuture;

    private void cancelCaptureFuture() {
        if (captureFuture != null) {
            // Cancels without interrupting and drops the reference, so a second cancel does
            // nothing.
            captureFuture.cancel(false);
            captureFuture = null;
        }
    }

    private void startCapture(@NonNull CaptureTarget captureTarget) {
        setStreamState(PreviewView.StreamState.IDLE);
        List<CaptureListener> listeners = new ArrayList<>();
        // Each step runs on the direct executor, that is, on the thread that completes the step
        // before it. The order is: wait for a capture result, call getStream, then set STREAMING.
        captureFuture = FuturePipeline.from(createCaptureFuture(captureTarget, listeners))
                .transform(v -> streamProvider.getStream(), ExecutorProvider.directExecutor())
                .map(v -> {
                    setStreamState(PreviewView.StreamState.STREAMING);
                    return null;
                }, ExecutorProvider.directExecutor());

        FutureUtils.addCallback(captureFuture, new ResultCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void result) {
                clearFuture(result);
            }

            private void clearFuture(@Nullable Void l) {
                captureFuture = null;
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                captureFuture = null;
                // On failure, every listener this capture registered is removed, since a listener
                // that never saw a result is still attached to the target.
                if (!listeners.isEmpty()) {
                    for (CaptureListener listener : listeners) {
                        ((CaptureCallbacks) captureTarget).removeCallback(listener);
                    }
                    listeners.clear();
                }
            }
        }, ExecutorProvider.directExecutor());
    }

    /**
     * Sets the active stream state
     *
     * @param streamState the stream state to set
     */
    public void setStreamState(@NonNull PreviewView.StreamState streamState) {
        synchronized (this) {
            // Equal updates are dropped inside the lock, and the holder is notified outside it
            // with the new value.
            if (this.streamState.equals(streamState)) {
                return;
            }
            this.streamState = streamState;
        }
        Logger.debug("StreamStateObserver", "Update Preview stream state to " + streamState);
        streamStateHolder.setValue(streamState);
    }

    private ObservableFuture<Void> createCaptureFuture(CaptureTarget captureTarget,
                                                       List<CaptureListener> listeners) {
        return FutureAdapter.getFuture(completer -> {
            CaptureListener captureListener = new CaptureListener() {
                @Override
                public void onCaptureResult(CaptureResult result) {
                    // The first capture result completes the future, and the listener then removes
                    // itself, so later results are ignored.
                    completer.set(null);
                    ((CaptureCallbacks) captureTarget).removeCallback(this);
                }
            };
            listeners.add(captureListener); // Saving the listener to remove it later from captureTarget

            ((CaptureCallbacks) captureTarget).addCallback(ExecutorProvider.directExecutor(), captureListener);
            return "waitForCaptureResult";
        });
    }
}
