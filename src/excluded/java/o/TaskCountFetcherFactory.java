/*
 * Builds a fetcher for task counts from a request that carries a user id, a date range and a
 * filter. When the filter mentions overdue tasks, one fetcher for the Overdue status is built.
 * Otherwise three fetchers for All, Completed and Pending, over the same user and range, are
 * joined in one CombinedFetcher.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.globals.FromToDate;

import kotlin.text.StringsKt;

public final class TaskCountFetcherFactory {

    private final Context context;
    private final TaskCountFetch taskCountFetch;

    public TaskCountFetcherFactory(Context paramContext, TaskCountFetch paramTaskCountFetch) {
        this.context = paramContext;
        this.taskCountFetch = paramTaskCountFetch;
    }

    public final DataFetcher<Task> getTaskCounts() {
        return this.buildTaskCounts(this.context, this.taskCountFetch);
    }

    private final DataFetcher<Task> buildTaskCounts(Context paramContext, TaskCountFetch paramTaskCountFetch) {
        // The filter picks one of two shapes, so each call yields exactly one CombinedFetcher.
        if (this.isOverdue(paramTaskCountFetch.getFilter())) {
            return this.buildOverdue(paramContext, paramTaskCountFetch.getUserId(), paramTaskCountFetch.getDateRange());
        } else {
            TaskCountFetcher allFetcher = new TaskCountFetcher(paramContext, paramTaskCountFetch.getUserId(), "All", paramTaskCountFetch.getDateRange());
            TaskCountFetcher completedFetcher = new TaskCountFetcher(paramContext, paramTaskCountFetch.getUserId(), "Completed", paramTaskCountFetch.getDateRange());
            TaskCountFetcher pendingFetcher = new TaskCountFetcher(paramContext, paramTaskCountFetch.getUserId(), "Pending", paramTaskCountFetch.getDateRange());
            DataFetcher<TaskCount> environment = (DataFetcher<TaskCount>) completedFetcher;
            DataFetcher<TaskCount> environment1 = (DataFetcher<TaskCount>) allFetcher;
            DataFetcher<TaskCount> environment2 = (DataFetcher<TaskCount>) pendingFetcher;
            // The fetchers are passed as Completed, All, Pending, not in the order they were
            // built.
            return new CombinedFetcher(environment, environment1, environment2);
        }
    }

    private final DataFetcher<Task> buildOverdue(Context paramContext, String paramString, FromToDate paramFromToDate) {
        TaskCountFetcher taskCountFetcher = new TaskCountFetcher(paramContext, paramString, "Overdue", paramFromToDate);
        // The single Overdue fetcher fills the first two slots and the third is null.
        return new CombinedFetcher(taskCountFetcher, taskCountFetcher, null);
    }

    /**
     * The match is case-sensitive: "overdue_only" gives true, "Overdue" gives false, and a null or
     * empty filter gives false.
     */
    private final boolean isOverdue(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            return StringsKt.contains(paramString, "overdue", false);
        }
        return false;
    }
}
