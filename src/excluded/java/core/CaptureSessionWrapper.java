/*
 * Wraps one capture-session implementation and forwards every call to it unchanged, so callers see
 * a single type whichever implementation was chosen. The nested builder makes that choice once, in
 * its constructor, by running three checkers over the two state listeners. build() then creates
 * either a ReprocessingSession, which receives both listeners, or a SimpleSession, which receives
 * neither. The wrapper keeps no state of its own besides the implementation it was given.
 */
package core;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class CaptureSessionWrapper {

    /**
     * Set once by the constructor; every method below delegates to it, so behaviour, threading and
     * failures all come from this object.
     */
    private final CaptureSessionImpl impl;

    static class CaptureSessionBuilder {
        private final SessionMetadata metadata;
        private final boolean useReprocessing;
        private final StateListener stateListener;
        private final ScheduledExecutorService scheduler;
        private final Handler handler;
        /**
         * Second listener; it is used only by FallbackChecker and passed to ReprocessingSession,
         * never to SimpleSession.
         */
        private final StateListener fallbackListener;
        private final Executor executor;

        CaptureSessionBuilder(Executor executor,
                              ScheduledExecutorService scheduledExecutorService, Handler handler, SessionMetadata sessionMetadata,
                              StateListener stateListener, StateListener stateListener2) {
            this.executor = executor;
            this.scheduler = scheduledExecutorService;
            this.handler = handler;
            this.metadata = sessionMetadata;

            this.stateListener = stateListener;
            this.fallbackListener = stateListener2;

            // Any one of the checks is enough to pick the reprocessing session
            useReprocessing =
                    new CompatChecker(stateListener, stateListener2).isReady()
                            || new ConfigChecker(stateListener).isSupported()
                            || new FallbackChecker(stateListener2).isFallbackSupported();

        }

        /**
         * Each call creates a fresh session and wrapper, but the session type is fixed by the flag
         * computed in the constructor, so every build from one builder yields the same kind.
         */
        CaptureSessionWrapper build() {
            SimpleSession session;
            if (useReprocessing) {
                session =
                        new ReprocessingSession(stateListener, fallbackListener, metadata,
                                executor, scheduler,
                                handler);
            } else {
                session =
                        new SimpleSession(metadata, executor, scheduler, handler);
            }
            return new CaptureSessionWrapper(session);
        }

    }


    /**
     * Contract the wrapper delegates to; both session classes built above satisfy it, since
     * build() passes either one to the wrapper's constructor.
     */
    interface CaptureSessionImpl {

        boolean hasDefaultImpl();

        Executor getExecutor();

        SessionHandle createSessionHandle(int sessionType,
                List<CaptureRequestConfig> list, SessionCommon.ReadyState readyState);

        SessionFuture<List<Surface>> createOutputs(List<DeferrableSurface> list, long timeout);

        SessionFuture<Void> createCaptureSession(
                CameraDevice cameraDevice, SessionHandle sessionHandle, List<DeferrableSurface> list);

    }

    CaptureSessionWrapper(CaptureSessionImpl callback) {
        this.impl = callback;
    }


    SessionFuture<Void> createCaptureSession(
            CameraDevice cameraDevice, SessionHandle sessionHandle, List<DeferrableSurface> list) {
        return this.impl.createCaptureSession(cameraDevice, sessionHandle, list);
    }


    SessionHandle createSessionHandle(
            int sessionType, List<CaptureRequestConfig> list, SessionCommon.ReadyState readyState) {
        return this.impl.createSessionHandle(sessionType, list, readyState);
    }

    SessionFuture<List<Surface>> createOutputs(
            List<DeferrableSurface> surfaces, long timeout) {
        return this.impl.createOutputs(surfaces, timeout);
    }

    boolean hasDefaultImpl() {
        return this.impl.hasDefaultImpl();
    }

    public Executor getExecutor() {
        return this.impl.getExecutor();
    }
}
