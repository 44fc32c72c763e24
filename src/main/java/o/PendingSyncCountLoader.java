/*
 * Loads a snapshot of pending offline sync counts for leads, tasks, activities, calls and SMS. It
 * makes one getPendingCount call per type and packs the results into a CopyUtil in that order.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSyncCountLoader implements DataLoader<CopyUtil> {

    private final Context context;

    public PendingSyncCountLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public LoadResult<CopyUtil> load() {
        int leadCount = OfflineSyncRequests.INSTANCE.getPendingCount(this.context, SyncType.LEAD);
        int taskCount = OfflineSyncRequests.INSTANCE.getPendingCount(this.context, SyncType.TASK);
        int activityCount = OfflineSyncRequests.INSTANCE.getPendingCount(this.context, SyncType.ACTIVITY);
        int callCount = OfflineSyncRequests.INSTANCE.getPendingCount(this.context, SyncType.CALL);
        CopyUtil pendingSyncCount = new CopyUtil(leadCount, taskCount, activityCount, callCount, OfflineSyncRequests.INSTANCE.getPendingCount(this.context, SyncType.SMS));
        // The second LoadResult argument is always null here. An exception from any count escapes
        // load rather than being wrapped.
        return new LoadResult<>(pendingSyncCount, null);
    }
}
