package o;

import android.content.Context;

/**
 * Runs the down-sync items for the signed-in user after the up-syncs; it has
 * none to run.
 */
public final class SyncTaskRunner {
    private final SessionManager sessionManager;

    public SyncTaskRunner(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void run(Context context) {
        AppLogger.d("No down-sync items to run", "SyncTaskRunner");
    }
}
