/*
 * Loads tasks for a list by building a TaskListRequest from its settings and global state, then
 * pulling pages from the request's fetcher. Each page is filtered by coordinates, date range and
 * duration. Paging stops as soon as at least 7 tasks are collected or no pages remain. Page errors
 * and blocked requests become a DataResult carrying an LSError, and any thrown exception escapes
 * unchecked through rethrow.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TaskListLoader implements ResultLoader<List<? extends MyTask>> {
   private final FromToDate dateRange;
   private final String categoryKey;
   private final boolean includeCompleted;
   private final Context context;
   private final String taskFilter;
   private final int sortMode;
   private final boolean showAll;
   private final int limit;

    public TaskListLoader(Context context, String taskFilter, String categoryKey, FromToDate dateRange, int sortMode, boolean includeCompleted, boolean showAll, int limit) {
        this.context = context;
        this.taskFilter = taskFilter;
        this.categoryKey = categoryKey;
        this.dateRange = dateRange;
        this.sortMode = sortMode;
        this.includeCompleted = includeCompleted;
        this.showAll = showAll;
        this.limit = limit;
    }

    @Override
    public DataResult<List<MyTask>> load() {
        // Each call builds a new request, so page size, connectivity and user id are read again
        // every time.
        return this.loadTasks(this.createRequest());
    }

    private final DataResult<List<MyTask>> loadTasks(TaskFetcherSource<MyTask> source) {
        try {
            Fetcher<MyTask> fetcher = source.getFetcher();
            ArrayList<MyTask> tasks = new ArrayList<>();

            // Each pass reads one page, and the loop only ends by returning. For example, if two
            // pages filter down to 3 and then 5 tasks, the load returns 8 tasks after the second
            // page.
            while(true) {
                Boolean hasNext = fetcher.hasNext();
                if (hasNext) {
                    FetchResult<MyTask> page = fetcher.next();
                    // A null page, an error or status 1 aborts the whole load, and tasks already
                    // collected from earlier pages are discarded.
                    if (page == null || page.getError() != null || page.getStatus() == 1) {
                        FetchError error;
                        String message;
                        if (page != null && (error = page.getError()) != null) {
                            message = error.getMessage();
                        } else {
                            message = null;
                        }

                        // Falls back to a string resource when there is no message.
                        // page.getError() is read again only when the message was non-empty, so it
                        // is non-null there.
                        String errorMessage = (message == null || message.length() == 0)
                                ? ResourceUtils.getString(this.context, 2131886879)
                                : page.getError().getMessage();
                        return new DataResult<>(null, new LSError(errorMessage));
                    }

                    // This runs after the error check, so a blocked request also drops the current
                    // page and everything collected so far.
                    if (AppUtils.isRequestBlocked(this.context)) {
                        FetchError error = page.getError();
                        String message = error != null ? error.getMessage() : null;
                        return new DataResult<>(null, new LSError(message));
                    }

                    List<MyTask> pageTasks = page.getData();
                    tasks.addAll(this.filterTasks(pageTasks));
                    // Keep fetching pages until enough tasks are collected.
                    if (tasks.size() < 7) {
                        continue;
                    }
                }

                return new DataResult<>(tasks, null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final ArrayList<MyTask> filterTasks(List<? extends MyTask> source) {
        ArrayList<MyTask> filtered = new ArrayList<>();

        for (MyTask task : source) {
            // The cap is checked before each task, so one page can contribute up to 8 tasks.
            if (filtered.size() > 7) {
                break;
            }

            String dueDate = null;
            // Skip tasks without coordinates.
            boolean noLatitude = task != null && task.getLatitude() == 0.0;
            if (noLatitude && task.getLongitude() == 0.0) {
                continue;
            }

            if (task != null) {
                dueDate = task.getDueDate();
            }

            // dueDate may be null. The parsed date only matters for kind 0 tasks, where a null
            // date removes the upper bound of the range check.
            Date date = AppUtils.parseDate(dueDate, "yyyy-MM-dd HH:mm:ss");
            if (task != null) {
                TaskType type = task.getTaskType();
                // Kind 0 tasks also need a non-empty location. They must start at or after the
                // range's from time and, when the due date parses, be due no later than its to
                // time.
                if (type != null && type.getKind() == 0) {
                    if (TextUtils.isEmpty(task.getLocation()) || task.getLatitude() == 0.0 && task.getLongitude() == 0.0) {
                        continue;
                    }

                    long startTime = TaskUtils.toMillis(task.getStartDate());
                    if (startTime < this.dateRange.getFromTime() || date != null && date.getTime() > this.dateRange.getToTime()) {
                        continue;
                    }
                }

                // For example, a duration of 2 Hour gives 7200 seconds and the task is kept, while
                // 2 Day gives 172800 seconds and the task is dropped.
                TaskType kindType = task.getTaskType();
                boolean isKindOne = kindType != null && kindType.getKind() == 1;
                // Drop these tasks when their duration exceeds one day.
                if (isKindOne && this.toSeconds(task.getDurationValue(), task.getDurationUnit()) > 86400L) {
                    continue;
                }

                filtered.add(task);
            }
        }

        return filtered;
    }

    /**
     * The sort passed is always DUE_DATE while sortMode is forwarded separately, and the overdue
     * flag is true only for the Overdue category.
     */
    private final TaskFetcherSource<MyTask> createRequest() {
        TaskCategory category = TaskUtils.toCategory(this.categoryKey);
        int pageSize = ListSettings.getInstance().getPageSize();
        Context context = this.context;
        boolean online = AppUtils.isOnline(context);
        String userId = AccountInfo.getInstance().getUserId();
        FromToDate dateRange = this.dateRange;
        boolean includeCompleted = this.includeCompleted;
        boolean showAll = this.showAll;
        String taskFilter = this.taskFilter;
        int sortMode = this.sortMode;
        TaskSort taskSort = TaskSort.getTaskSort(TaskSort.DUE_DATE.getSortType());
        boolean overdue = category == TaskCategory.Overdue;

        return (TaskFetcherSource)(new TaskListRequest(context, online, pageSize, userId, dateRange, includeCompleted, showAll, taskFilter, category, sortMode, taskSort, overdue));
    }

    // Converts a duration given in minutes, hours or days (default: 30 minutes) to seconds.
    private final long toSeconds(String amount, String unit) {
        long value;
        // A non-numeric amount makes Long.parseLong throw NumberFormatException, which escapes
        // filterTasks and is rethrown by loadTasks.
        if (amount != null) {
            value = Long.parseLong(amount);
        } else {
            value = 30L;
        }

        if (TextUtils.isEmpty(unit)) {
            unit = "Minute";
        }

        long multiplier;
        if ("Minute".equals(unit)) {
            multiplier = 60;
        } else {
            // Any unit other than Minute or Hour counts as days: the value is multiplied by 24, by
            // 60 below and by 60 again at return, so 2 gives 172800. Hour skips the 24, so 3 gives
            // 10800.
            if (!"Hour".equals(unit)) {
                value *= (long)24;
            }

            multiplier = 60;
            value *= multiplier;
        }

        return value * multiplier;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only so that callers can write throw rethrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
