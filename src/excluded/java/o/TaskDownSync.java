/*
 * Downloads tasks for the current user as one sync item and records when the last sync that did
 * not fail ran. sync resets a budget of one fetch, then performSync checks the disable flag and
 * eligibility before fetchTasks drains a Fetcher. The Fetcher is built from user settings, the
 * current user id and fixed parameters. Any status other than FAILURE stores the current time in
 * the offline-sync preferences, and getLastSyncTime reads it back with 0 as the default.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.offline.SyncResult;

public final class TaskDownSync implements SyncableTask {
    private final String syncTimeKey = "spKeyTaskDownSyncItemLastSyncTime";
    /**
     * Caps the number of next() calls in one sync; it is reset to 1 at each sync, so at most one
     * next() call is made per run.
     */
    private int remainingCount = 1;

    @Override
    public SyncResult sync(Context context) {
        this.remainingCount = 1;
        SyncResult syncResult = performSync(context);
        if (syncResult.getStatus() != SyncStatus.FAILURE) {
            saveLastSyncTime(context, System.currentTimeMillis());
        }
        return syncResult;
    }

    @Override
    public String getSyncItemName() {
        return SyncKeys.Companion.buildKey(SyncEntity.TASK, SyncDirection.DOWN);
    }

    @Override
    public long getLastSyncTime(Context context) {
        return new PreferenceStore(context, "sp_key_file_name_offline_sync").getLong(this.syncTimeKey, 0L);
    }

    private final void saveLastSyncTime(Context context, long lastSyncTime) {
        new PreferenceStore(context, "sp_key_file_name_offline_sync").putLong(this.syncTimeKey, lastSyncTime);
    }

    private final SyncResult performSync(Context context) {
        try {
            // Disabled sync reports FAILURE, while an ineligible context reports DEFAULT, so only
            // the latter still advances the last sync time.
            if (AppContextHelper.isSyncDisabled(context)) {
                return new SyncResult(getSyncItemName(), SyncStatus.FAILURE);
            }
            if (!SyncEligibility.isAllowed(context)) {
                return new SyncResult(getSyncItemName(), SyncStatus.DEFAULT);
            }
            return new SyncResult(getSyncItemName(), fetchTasks(context));
        } catch (Exception e) {
            Loggable.log("Exception in downSync- " + e.getMessage(), "TaskDownSyncItem");
            return new SyncResult(getSyncItemName(), SyncStatus.FAILURE);
        }
    }

    private final SyncStatus fetchTasks(Context context) {
        Fetcher<MyTask> createFetcher = createFetcher(context);
        if (createFetcher == null) {
            return SyncStatus.FAILURE;
        }
        while (true) {
            Boolean hasNext = createFetcher.hasNext();
            // The loop stops when the fetcher is exhausted or the budget hits zero; with a budget
            // of 1, one successful next() call ends the loop with SUCCESS.
            if (!hasNext.booleanValue() || this.remainingCount <= 0) {
                break;
            }
            try {
                createFetcher.next();
                this.remainingCount--;
            } catch (Exception exception) {
                Loggable.log("Exception in fetchTasks- " + exception.getMessage(), "TaskDownSyncItem");
                return SyncStatus.FAILURE;
            }
        }
        return SyncStatus.SUCCESS;
    }

    private final Fetcher<MyTask> createFetcher(Context context) {
        FromToDate fromToDate = AppContextHelper.getFromToDate(AppContextHelper.getUserSettings(context.getApplicationContext()));
        String userId = ContactDataRegistry.getInstance().getCurrentUserId();
        // Without a current user id no fetcher is built, and fetchTasks turns that into FAILURE.
        if (userId == null) {
            return null;
        }
        return ((FetcherProvider) new FetchParams(context, true, 100, userId, fromToDate, false, true, "0", CategoryType.None, false)).buildFetcher();
    }

    public static final class AccessToken {
        private AccessToken() {
        }

        public AccessToken(LicenseToken licenseToken) {
            this();
        }
    }

    /**
     * SENTINEL is an AccessToken whose LicenseToken argument the constructor ignores.
     */
    public static final AccessToken SENTINEL = new AccessToken(null);
}
