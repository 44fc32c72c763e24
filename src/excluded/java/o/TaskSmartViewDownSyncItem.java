/*
 * Downloads the task ids belonging to one smart view and saves them in the local database, then
 * records when that sync happened. sync calls performDownSync first and updates the stored time
 * afterwards, but only when the result is not FAILURE. The time is kept in the offline-sync
 * preferences under the fixed key prefix followed by the smart view's id. fetchTaskIds and
 * storeIds each catch their own exceptions, so failures reach performDownSync as null or false.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.offline.SyncResult;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.List;

public final class TaskSmartViewDownSyncItem implements OfflineSyncItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Prefix only; the smart view id is appended so each view keeps its own timestamp.
     */
    private final String lastSyncKey = "spKeyTaskSmartViewDownSyncItemLastSyncTime";
    private final Tabs smartView;

    public TaskSmartViewDownSyncItem(Tabs tabs) {
        Checks.checkParameterNotNull(tabs, "smartView");
        this.smartView = tabs;
    }

    @Override
    public final String getSyncItemId() {
        return SyncItemKey.Companion.build(SyncEntityType.SMART_VIEW, SyncEntityType.TASK, SyncDirection.DOWN);
    }

    @Override
    public final long getLastSyncTime(Context context) {
        Checks.checkParameterNotNull(context, "context");
        // A view that has never synced reads back 0.
        return new PreferenceStore(context, "sp_key_file_name_offline_sync").getLong(this.lastSyncKey + this.smartView.getId(), 0L);
    }

    @Override
    public final SyncResult sync(Context context) {
        Checks.checkParameterNotNull(context, "context");
        SyncResult performDownSync = performDownSync(context);
        if (performDownSync.getStatus() != SyncStatus.FAILURE) {
            // A DEFAULT result, returned when SyncGuard refuses, still moves the timestamp
            // forward, just like SUCCESS.
            updateLastSyncTime(context, System.currentTimeMillis());
        }
        return performDownSync;
    }

    private final void updateLastSyncTime(Context context, long currentTimeMillis) {
        new PreferenceStore(context, "sp_key_file_name_offline_sync").putLong(this.lastSyncKey + this.smartView.getId(), currentTimeMillis);
    }

    private final SyncResult performDownSync(Context context) {
        try {
            // A locked sync counts as FAILURE, so the timestamp stays unchanged and the next
            // attempt is not delayed.
            if (CommonUtils.isSyncLocked(context)) {
                return new SyncResult(getSyncItemId(), SyncStatus.FAILURE);
            }
            if (!SyncGuard.canSync(context)) {
                return new SyncResult(getSyncItemId(), SyncStatus.DEFAULT);
            }
            // Starts as FAILURE and becomes SUCCESS only if fetching returns a list and the
            // database write reports success.
            SyncStatus status = SyncStatus.FAILURE;
            List<String> taskIds = fetchTaskIds(context, this.smartView);
            // Null means the fetch threw; an empty list is still stored, which clears the view's
            // ids.
            if (taskIds != null) {
                String smartViewId = this.smartView.getId();
                Checks.checkValueNotNull(smartViewId, "smartView.id");
                if (storeIds(context, smartViewId, taskIds)) {
                    status = SyncStatus.SUCCESS;
                }
            }
            return new SyncResult(getSyncItemId(), status);
        } catch (Exception e) {
            AppLogger.logError("Exception in downSync- " + e.getMessage(), "TaskSmartViewDownSyncItem");
            return new SyncResult(getSyncItemId(), SyncStatus.FAILURE);
        }
    }

    private final List<String> fetchTaskIds(Context context, Tabs tabs) {
        try {
            List<String> arrayList = new ArrayList<>();
            String userId = SessionData.getInstance().getUserId();
            String filterValue = SmartViewHelper.getFilterValue(tabs);
            // An empty or null filter value is sent as "0".
            filterValue = TextUtils.isEmpty(filterValue) ? "0" : filterValue;
            TaskCategory category = SmartViewHelper.toCategory(SmartViewHelper.getCategoryName(tabs));
            FetchTasksRequest params = new FetchTasksRequest(context, 100, userId, null, false, true, filterValue, category, tabs.getId(), SmartViewHelper.getFilters(tabs), true);
            List tasks = ((TaskRequest) params).execute().getData().getTasks();
            // A null task list from the response yields an empty list, not null.
            if (tasks != null) {
                for (MyTask task : (List<MyTask>) tasks) {
                    String userTaskId = task.getUserTaskId();
                    Checks.checkValueNotNull(userTaskId, "task.userTaskId");
                    arrayList.add(userTaskId);
                }
            }
            return arrayList;
        } catch (Exception e) {
            AppLogger.logError("Exception in fetchTasksSmartView- " + e.getMessage(), "TaskSmartViewDownSyncItem");
            // Returning null rather than an empty list lets performDownSync tell a failed request
            // apart from a view with no tasks.
            return null;
        }
    }

    private final boolean storeIds(Context context, String str, List<String> list) {
        boolean z = false;
        try {
            // The database call signals failure with -1; any other value counts as stored.
            if (AppDatabase.getInstance(context).saveSmartViewIds(str, list) != -1L) {
                z = true;
            }
        } catch (Exception e) {
            AppLogger.logError("Exception in storeIdsToSmartViewDB- " + e.getMessage(), "TaskSmartViewDownSyncItem");
        }
        return z;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
