/*
 * Tracks camera capture sessions in three insertion-ordered sets (configured, active, releasing),
 * all guarded by one lock. Callers move sessions between the sets. Marking a session configured or
 * removing it from active closes every session listed ahead of it. The camera device state
 * callback clears the tracker when the device closes, errors or disconnects. On error or
 * disconnect it also releases the active and configured sessions through their handles on the
 * callback executor.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

class CaptureSessionTracker {
    final Executor callbackExecutor;
    /**
     * Guards all three sets; readers take copies under it and then work outside the lock.
     */
    final Object lock = new Object();
    /**
     * LinkedHashSet keeps insertion order, and closeSessionsBefore depends on that order to decide
     * which sessions come earlier.
     */
    final Set<CaptureSession> configured = new LinkedHashSet<>();
    final Set<CaptureSession> releasing = new LinkedHashSet<>();
    final Set<CaptureSession> active = new LinkedHashSet<>();
    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // Releasing through the handles is queued first, then the sets are cleared and each
            // tracked session is closed directly.
            this.dispatchCloseAll();
            this.closeAllSessions();
        }

        @Override
        public void onClosed(CameraDevice camera) {
            this.closeAllSessions();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            this.dispatchCloseAll();
            this.closeAllSessions();
        }

        // Copies active then configured under the lock, so the queued task works on its own set
        // rather than the live sets that closeAllSessions clears next.
        private void dispatchCloseAll() {
            LinkedHashSet<CaptureSession> allSessions = new LinkedHashSet<>();
            synchronized (CaptureSessionTracker.this.lock) {
                allSessions.addAll(CaptureSessionTracker.this.active);
                allSessions.addAll(CaptureSessionTracker.this.configured);
            }
            CaptureSessionTracker.this.callbackExecutor.execute(() -> CaptureSessionTracker.closeAll(allSessions));
        }

        // Snapshots configured plus active, empties all three sets, and closes the snapshot
        // outside the lock; sessions only in releasing are dropped from tracking without a close
        // call.
        private void closeAllSessions() {
            List<CaptureSession> capturedSessions;
            synchronized (CaptureSessionTracker.this.lock) {
                capturedSessions = CaptureSessionTracker.this.allSessions();
                CaptureSessionTracker.this.active.clear();
                CaptureSessionTracker.this.configured.clear();
                CaptureSessionTracker.this.releasing.clear();
            }
            for (CaptureSession session : capturedSessions) {
                session.close();
            }
        }
    };

    CaptureSessionTracker(Executor executor) {
        this.callbackExecutor = executor;
    }

    CameraDevice.StateCallback getStateCallback() {
        return this.cameraStateCallback;
    }

    static void closeAll(Set<CaptureSession> sessions) {
        for (CaptureSession session : sessions) {
            session.getSessionHandle().releaseSession(session);
        }
    }

    /**
     * Walks configured sessions, then active ones, closing each until it reaches the given
     * session. With configured [A,B] and active [C], passing C closes A and B. A session that is
     * not tracked causes every tracked session to be closed.
     */
    private void closeSessionsBefore(CaptureSession session) {
        for (CaptureSession existingSession : this.allSessions()) {
            if (existingSession == session) {
                break;
            }
            existingSession.close();
        }
    }

    List<CaptureSession> configuredSnapshot() {
        synchronized (this.lock) {
            return new ArrayList<>(this.configured);
        }
    }

    List<CaptureSession> releasingSnapshot() {
        synchronized (this.lock) {
            return new ArrayList<>(this.releasing);
        }
    }

    List<CaptureSession> activeSnapshot() {
        synchronized (this.lock) {
            return new ArrayList<>(this.active);
        }
    }

    /**
     * The lock is reentrant, so the nested snapshot calls do not block; the result lists
     * configured before active.
     */
    List<CaptureSession> allSessions() {
        synchronized (this.lock) {
            List<CaptureSession> allSessions = new ArrayList<>();
            allSessions.addAll(this.configuredSnapshot());
            allSessions.addAll(this.activeSnapshot());
            return allSessions;
        }
    }

    void addActive(CaptureSession session) {
        synchronized (this.lock) {
            this.active.add(session);
        }
    }

    void removeActive(CaptureSession session) {
        // Earlier sessions are closed before this one leaves the active set, while it still marks
        // its position.
        this.closeSessionsBefore(session);
        synchronized (this.lock) {
            this.active.remove(session);
        }
    }

    /**
     * Moves the session to the end of configured, then closes what precedes it. With configured
     * [A] and active [B,C], marking C gives the order [A,C,B], so only A is closed and B stays
     * open.
     */
    void markConfigured(CaptureSession session) {
        synchronized (this.lock) {
            this.configured.add(session);
            this.active.remove(session);
        }
        this.closeSessionsBefore(session);
    }

    /**
     * Drops the session from configured and releasing only; a session still in active stays there.
     */
    void forget(CaptureSession session) {
        synchronized (this.lock) {
            this.configured.remove(session);
            this.releasing.remove(session);
        }
    }

    void addReleasing(CaptureSession session) {
        synchronized (this.lock) {
            this.releasing.add(session);
        }
    }
}
