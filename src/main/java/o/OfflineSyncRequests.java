/*
 * Groups the offline sync entry points: it counts pending items per SyncType, builds
 * OfflineSyncJob and FullOfflineSyncJob instances bound to the application context, and queues
 * background sync through WorkManager. A queued sync hands its type, direction and mode to
 * OfflineSyncWorker as enum names in the work input data. Every queued request carries one shared
 * tag. The class holds no state and is reached through INSTANCE.
 */
package o;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;

import com.brilerel.app.offline.sync.workers.OfflineSyncWorker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineSyncRequests {

    public static final OfflineSyncRequests INSTANCE = new OfflineSyncRequests();

    private OfflineSyncRequests() {
    }

    public final int getPendingCount(Context context, SyncType offlineSyncType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offlineSyncType, "offlineSyncType");
        // Each call builds a new PendingSyncCounter narrowed to the given type, so nothing is
        // cached between calls.
        return new PendingSyncCounter().forType(offlineSyncType).count(context);
    }

    public final void startOfflineSync(SyncType offlineSyncType, ActivityHistory syncDirection, SyncMode syncMode) {
        Intrinsics.checkNotNullParameter(offlineSyncType, "offlineSyncType");
        Intrinsics.checkNotNullParameter(syncDirection, "syncDirection");
        Intrinsics.checkNotNullParameter(syncMode, "syncMode");
        // Always queues a non-expedited request.
        startOfflineSyncService(offlineSyncType, syncDirection, syncMode, false);
    }

    public final OfflineSyncJob createSyncJob(SyncType offlineSyncType, ActivityHistory syncDirection, SyncMode syncMode, boolean expedited) {
        Intrinsics.checkNotNullParameter(offlineSyncType, "offlineSyncType");
        Intrinsics.checkNotNullParameter(syncDirection, "syncDirection");
        Intrinsics.checkNotNullParameter(syncMode, "syncMode");
        // The job is bound to the app-wide context from AppContextProvider rather than to a
        // caller's context.
        Context context = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        return new OfflineSyncJob(context, offlineSyncType, syncDirection, syncMode, expedited);
    }

    public final void startOfflineSyncService(SyncType offlineSyncType, ActivityHistory syncDirection, SyncMode syncMode, boolean expedited) {
        Intrinsics.checkNotNullParameter(offlineSyncType, "offlineSyncType");
        Intrinsics.checkNotNullParameter(syncDirection, "syncDirection");
        Intrinsics.checkNotNullParameter(syncMode, "syncMode");
        // Any failure while building or queuing the request is logged under OfflineService and not
        // rethrown. Callers therefore cannot tell whether work was queued.
        try {
            TaggedWorkRequest request = buildSyncRequest(offlineSyncType, syncDirection, syncMode, expedited);
            WorkManagerController.getInstance().startUniqueWorker(request);
        } catch (Exception e) {
            ErrorLogger.log("Exception in startOfflineSyncService- " + e.getMessage(), "OfflineService");
        }
    }

    public final FullOfflineSyncJob createFullSyncJob(ActivityHistory syncDirection, SyncMode syncMode) {
        Intrinsics.checkNotNullParameter(syncDirection, "syncDirection");
        Intrinsics.checkNotNullParameter(syncMode, "syncMode");
        Context context = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        // Each full sync job gets its own OfflineSyncCanceller.
        OfflineSyncCanceller cancelOfflineSyncRequest = new OfflineSyncCanceller();
        return new FullOfflineSyncJob(context, syncDirection, syncMode, cancelOfflineSyncRequest);
    }

    public final TaggedWorkRequest buildSyncRequest(SyncType offlineSyncType, ActivityHistory syncDirection, SyncMode syncMode, boolean expedited) {
        Intrinsics.checkNotNullParameter(offlineSyncType, "offlineSyncType");
        Intrinsics.checkNotNullParameter(syncDirection, "syncDirection");
        Intrinsics.checkNotNullParameter(syncMode, "syncMode");
        // Enums travel as their names. For example, SyncType.LEAD and ActivityHistory.UP become
        // "LEAD" and "UP" under the type and direction keys.
        Data build = new Data.Builder().putString("intent_offline_sync_type", offlineSyncType.name()).putString("intent_offline_sync_direction", syncDirection.name()).putString("intent_offline_sync_mode", syncMode.name()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .p…E, syncMode.name).build()");
        // The worker runs only while a network connection is available.
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(OfflineSyncWorker.class).addTag("OneTimeOfflineDataSyncRequestTag").setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setInputData(build);
        if (expedited) {
            // If the expedited quota is used up, WorkManager runs the request as ordinary work
            // instead of rejecting it.
            requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        OneTimeWorkRequest request = requestBuilder.build();
        // The tag is returned together with the request for startUniqueWorker.
        return new TaggedWorkRequest("OneTimeOfflineDataSyncRequestTag", request);
    }
}
