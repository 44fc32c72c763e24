/*
 * Holds a capture session built from a session config that must already be OPENED, along with a
 * fixed snapshot of capture targets, a closed flag and a listener.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaptureSessionImpl implements CaptureSessionInterface {
    private final List<CaptureTarget> captures;
    /**
     * volatile so that a close on one thread is seen by other threads without locking.
     */
    private volatile boolean closed;
    private volatile CaptureSessionListener listener;
    private final CaptureSessionConfig sessionConfig;

    public CaptureSessionImpl(CaptureSessionConfig sessionConfig, List<CaptureTarget> list) {
        this.closed = false;
        // Rejects configs in any state other than OPENED, and the message names the state actually
        // found.
        StateChecks.checkState(sessionConfig.state == CaptureSessionConfig.State.OPENED, (Object) ("CaptureSession state must be OPENED. Current state:" + sessionConfig.state));
        this.sessionConfig = sessionConfig;
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // this session and captures cannot be modified.
        this.captures = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public void close() {
        this.closed = true;
    }

    public void setListener(CaptureSessionListener listener) {
        this.listener = listener;
    }
}
