/*
 * The contract for a session: it exposes primary and secondary session handles, a Surface with its
 * id, and flags, an id and a state. Callers can register a SessionCallback together with an
 * Executor.
 */
package o;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SessionService {

    public interface SessionCallback {
        void onSessionChanged(SessionService oneUseSessionService);
    }

    void clear();

    void registerCallback(SessionCallback callback, Executor executor);

    void release();

    int getFlags();
    int getId();
    SessionHandle getPrimarySession();
    SessionHandle getSecondarySession();
    Surface getSurface();
    int getSurfaceId();
    int getState();
}
