/*
 * Sync task that does no work. It reports zero from both context-based counts and at once returns
 * a SyncResult marked asJsonArray.SUCCESS. Its key string is built from the sync direction, which
 * is UP unless the constructor is given another.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

public final class SyncTask implements AgentHealthException, recordUserAction {
    private ActivityHistory syncDirection = ActivityHistory.UP;

    public SyncTask() {
    }

    public SyncTask(ActivityHistory activityHistory) {
        this();
        licenseKey.extraCallback(activityHistory, "syncDirection");
        this.syncDirection = activityHistory;
    }

    @Override
    public final String extraCallback() {
        return setApplicationInformation.ICustomTabsCallback.extraCallback(setTraceFacade.DEFAULT, this.syncDirection);
    }

    @Override
    public final long ICustomTabsCallback(Context context) {
        licenseKey.extraCallback(context, "context");
        return 0L;
    }

    @Override
    public final int extraCallbackWithResult(Context context) {
        licenseKey.extraCallback(context, "context");
        return 0;
    }

    @Override
    public final SyncResult extraCallback(Context context) {
        licenseKey.extraCallback(context, "context");
        // The result carries the same key that extraCallback() builds from the stored direction.
        return new SyncResult(extraCallback(), asJsonArray.SUCCESS);
    }
}
