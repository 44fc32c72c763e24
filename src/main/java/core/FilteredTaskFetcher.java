/*
 * Serves cached tasks as one page after a chain of optional filters and an optional sort by due
 * date. One constructor selects tasks by owner, the other by task type id and a due-date range;
 * both also take open, completed, status, category and sort settings. fetchTasks loads every
 * TasksNew cache entry and picks the modified or original copy of each. It applies the owner or
 * type filter, then the open, not-done, status, category and date filters in that order, and sorts
 * last. The first fetch clears hasNextPage, so later calls throw NoNextPageAvailableException.
 */
package core;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import common.FetchError;
import common.TaskUtils;
import o.Page;
import o.ResourceHelper;

public class FilteredTaskFetcher implements Fetcher<MyTask> {
    private final Context context;
    private final int offset = 0;
    private final int limit = 1;
    private int mode = 0;
    /**
     * Set only by the second constructor; when no owner is given it is compared with each task's
     * type id.
     */
    private String typeFilter;
    /**
     * Set only by the second constructor; null skips the date filter.
     */
    private FromToDate dateRange;
    private boolean filterOpen;
    private boolean includeCompleted;
    private int sortMode = -1;
    /**
     * When non-null, the owner filter replaces the type filter entirely.
     */
    private String ownerId = null;
    private Boolean hasNextPage = true;
    private String statusValue;
    private TaskCategory category;
    /**
     * 1 and 0 select the two comparators below; any other value leaves tasks in cache order.
     */
    private int sortType;

    public FilteredTaskFetcher(Context context, int mode, String ownerId, boolean filterOpen, boolean includeCompleted, String statusValue, TaskCategory category, int sortType) {
        // The mode argument is stored in sortMode, while fetchTasks reads sortType to choose the
        // order.
        this.sortMode = mode;
        this.ownerId = ownerId;
        this.context = context;
        this.filterOpen = filterOpen;
        this.includeCompleted = includeCompleted;
        this.statusValue = statusValue;
        this.category = category;
        this.sortType = sortType;
    }

    public FilteredTaskFetcher(Context context, int mode, String type, FromToDate fromToDate, boolean filterOpen, boolean includeCompleted, String statusValue, TaskCategory category, int sortType) {
        this.sortMode = mode;
        this.typeFilter = type;
        this.dateRange = fromToDate;
        this.filterOpen = filterOpen;
        this.includeCompleted = includeCompleted;
        this.context = context;
        this.statusValue = statusValue;
        this.category = category;
        this.sortType = sortType;
    }

    @Override
    public Page<MyTask> fetchNextPage() throws NoNextPageAvailableException {
        if (!hasNextPage)
            throw new NoNextPageAvailableException();

        return fetchTasks();
    }

    @Override
    public Boolean hasNextPage() {
        return hasNextPage;
    }

    private Page<MyTask> fetchTasks() {
        synchronized (this) {
            // Cleared before loading, so an error result also ends paging.
            hasNextPage = false;

            CacheRepository<MyTask> tasksCacheHelper = new CacheRepository<>(this.context, "TasksNew", MyTask.class, new Gson());
            List<MyTask> portableTasks = null;
            List<MyTask> result = null;

            // getAll sits outside the try below, so only a conversion failure becomes the error
            // result; a failure here propagates to the caller.
            List<CachedItem<MyTask>> cachedPortableTasks = tasksCacheHelper.getAll();
            try {
                portableTasks = toTasks(cachedPortableTasks);
            } catch (Exception ignored) {
            }

            if (portableTasks != null) {
                // With the second constructor ownerId stays null, so the type filter runs; a null
                // type then matches no task and the page is empty.
                if (this.ownerId != null)
                    result = filterByOwner(portableTasks, this.ownerId);
                else result = filterByType(portableTasks, typeFilter);

                // filterOpen also drops cancelled tasks; when includeCompleted is false as well,
                // filterNotDone then finds no completed task left to remove.
                if (filterOpen)
                    result = filterOpen(result);
                if (!includeCompleted)
                    result = filterNotDone(result);

                // A status of null or "0" means no status filter; any other value must equal the
                // task status exactly.
                if (statusValue != null && !statusValue.equals("0"))
                    result = filterByStatus(result, statusValue);
                // TaskCategory.None disables category filtering.
                if (category != TaskCategory.None)
                    result = filterByCategory(result, category);

                if (dateRange != null)
                    result = filterByDate(result, dateRange);

                // Sorting runs last, in place, on the already filtered list.
                if (sortType == 1)
                    result = sortDescending(result);
                else if (sortType == 0)
                    result = sortAscending(result);

                return buildBinding(result);
            } else {
                return buildErrorBinding(ResourceHelper.getString(this.context, R.string.uioption_Error));
            }
        }
    }

    private List<MyTask> sortDescending(List<MyTask> result) {
        Collections.sort(result, new Comparator<MyTask>() {
            @Override
            public int compare(MyTask myTask, MyTask t1) {
                // Returns -1 when t1's due-date key is larger, so the task with the smaller key
                // comes first; ties fall to the end-date key, smaller first, and 0 comes only when
                // both keys match.
                if (TaskUtils.updateStartTimeTime(t1.getDueDate()) > TaskUtils.updateStartTimeTime(myTask.getDueDate()))
                    return -1;
                else if (TaskUtils.updateStartTimeTime(t1.getDueDate()) == TaskUtils.updateStartTimeTime(myTask.getDueDate())) {
                    if (TaskUtils.updateStartTimeTime(t1.getEndDate()) > TaskUtils.updateStartTimeTime(myTask.getEndDate()))
                        return -1;
                    else if (TaskUtils.updateStartTimeTime(t1.getEndDate()) == TaskUtils.updateStartTimeTime(myTask.getEndDate()))
                        return 0;
                    else return 1;
                } else return 1;
            }
        });
        return result;
    }

    private List<MyTask> sortAscending(List<MyTask> result) {
        Collections.sort(result, new Comparator<MyTask>() {
            @Override
            public int compare(MyTask myTask, MyTask t1) {
                // Mirror of the comparator above: the larger due-date key comes first, with the
                // end-date key breaking ties the same way.
                if (TaskUtils.updateStartTimeTime(t1.getDueDate()) > TaskUtils.updateStartTimeTime(myTask.getDueDate()))
                    return 1;
                else if (TaskUtils.updateStartTimeTime(t1.getDueDate()) == TaskUtils.updateStartTimeTime(myTask.getDueDate())) {
                    if (TaskUtils.updateStartTimeTime(t1.getEndDate()) > TaskUtils.updateStartTimeTime(myTask.getEndDate()))
                        return 1;
                    else if (TaskUtils.updateStartTimeTime(t1.getEndDate()) == TaskUtils.updateStartTimeTime(myTask.getEndDate()))
                        return 0;
                    else return -1;
                } else return -1;
            }
        });
        return result;
    }

    private Page<MyTask> buildBinding(List<MyTask> result) {
        Page<MyTask> tasksViewHolder = new Page<>();
        tasksViewHolder.setStatus(0);
        // The total count is the size after filtering, not the number of cached tasks.
        tasksViewHolder.setTotalCount(result.size());
        tasksViewHolder.setData(result);
        return tasksViewHolder;
    }

    private List<MyTask> filterByDate(List<MyTask> tasks, FromToDate dateRange) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // Bounds are inclusive. Example: from 100 and to 200 keeps keys 100, 150 and 200 and
            // drops 201.
            long time = TaskUtils.updateStartTimeTime(task.getDueDate());
            if (time >= dateRange.getFrom() && time <= dateRange.getTo()) {
                filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }

    private List<MyTask> filterByCategory(List<MyTask> tasks, TaskCategory category) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // An exact category match is kept; PendingAndOverdue also accepts tasks whose category
            // is Pending or Overdue.
            if (TaskUtils.categoryOf(task) == category)
                filteredTasks.add(task);

            else if (category == TaskCategory.PendingAndOverdue) {
                if (TaskUtils.categoryOf(task) == TaskCategory.Pending || (TaskUtils.categoryOf(task) == TaskCategory.Overdue))
                    filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }

    private List<MyTask> filterByStatus(List<MyTask> tasks, String statusValue) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            if (task.getStatus().equals(statusValue)) {
                filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }

    private List<MyTask> filterNotDone(List<MyTask> tasks) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            if (!TaskUtils.isCompleted(task))
                filteredTasks.add(task);
        }
        return filteredTasks;
    }

    private List<MyTask> filterOpen(List<MyTask> tasks) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // Keeps a task only if it is neither completed nor cancelled.
            if (!(TaskUtils.isCompleted(task) || TaskUtils.isCancelled(task)))
                filteredTasks.add(task);
        }
        return filteredTasks;
    }

    private List<MyTask> filterByType(List<MyTask> tasks, String type) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // Tasks without a type id never match.
            if (task.getTaskTypeId() != null && task.getTaskTypeId().equals(type)) {
                filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }

    private List<MyTask> filterByOwner(List<MyTask> tasks, String ownerId) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // Tasks without an owner id never match.
            if (task.getOwnerId() != null && task.getOwnerId().equals(ownerId))
                filteredTasks.add(task);

        }
        return filteredTasks;
    }

    private Page<MyTask> buildErrorBinding(String message) {
        if (message == null)
            message = "";

        Page<MyTask> tasksViewHolder = new Page<>();
        // Status 1 marks the error page, which gets no data or total count.
        tasksViewHolder.setStatus(1);
        tasksViewHolder.setError(new FetchError(0, message));
        return tasksViewHolder;
    }

    private List<MyTask> toTasks(List<CachedItem<MyTask>> results) {
        List<MyTask> portableTasks = new ArrayList<>();
        for (CachedItem<MyTask> result : results) {
            // A locally modified copy wins over the original; entries with neither are dropped.
            MyTask task = result.getModified();
            if (task == null)
                task = result.getOriginal();

            if (task != null) {
                // Copies the cache entry's sync state onto the task, as 1 when synced and 0
                // otherwise.
                task.setIsSynced(result.isSynced() ? 1 : 0);
                portableTasks.add(task);
            }
        }
        return portableTasks;
    }
}
