package o;

import android.content.Context;

/**
 * Runs the down-sync items for the signed-in user after the up-syncs. The down-sync items
 * (o/TaskDownSync, o/LeadDownSyncItem) stay out of this build, so none runs.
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
