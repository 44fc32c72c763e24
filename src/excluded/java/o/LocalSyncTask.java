/*
 * Runs one offline sync step behind OfflineSyncTask. The identifier given at construction is
 * echoed into every SyncResult. sync reports FAILURE when syncing is blocked for the context, and
 * SUCCESS after running SyncActionHelper.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

public final class LocalSyncTask implements OfflineSyncTask {

    private final String identifier;

    public LocalSyncTask(String identifier) {
        licenseKey.extraCallback(identifier, "identifier");
        this.identifier = identifier;
    }

    @Override
    public SyncResult sync(Context context) {
        licenseKey.extraCallback(context, "context");
        if (CommonUtils.isSyncBlocked(context)) {
            return new SyncResult(getIdentifier(), SyncStatus.FAILURE);
        }
        SyncActionHelper.INSTANCE.run(context);
        return new SyncResult(getIdentifier(), SyncStatus.SUCCESS);
    }

    public String getIdentifier() {
        return this.identifier;
    }
}
