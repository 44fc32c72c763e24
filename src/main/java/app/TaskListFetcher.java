package app;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import common.TaskUtils;

import core.TaskCategory;
import core.CacheRepository;
import core.CachedItem;
import o.Page;
import o.TaskSort;

/**
 * Serves, in one page, the cached tasks related to one lead, and where an opportunity is named to
 * that opportunity (the locally modified copy of a task before its original), by due date as the sort order asks (1 the earliest first, 0 the latest
 * first, any other the cache order).
 */
public class TaskListFetcher implements Fetcher<MyTask> {
    private final Context context;
    private final String leadId;
    private final String relatedTo;
    private final int sortOrder;
    private boolean hasNextPage = true;

    public TaskListFetcher(Context context, boolean cached, int pageSize, String leadId, boolean filterOpen,
                           boolean includeCompleted, String statusValue, TaskCategory filter, int sortOrder, TaskSort sort) {
        this(context, cached, pageSize, leadId, filterOpen, includeCompleted, statusValue, filter, null, null, false, sortOrder, sort);
    }

    public TaskListFetcher(Context context, boolean online, int pageSize, String leadId, boolean filterOpen,
                           boolean includeCompleted, String ownerId, TaskCategory filter, FromToDate dateRange,
                           String relatedTo, boolean related, int sortOrder, TaskSort sort) {
        this.context = context;
        this.leadId = leadId;
        this.relatedTo = relatedTo;
        this.sortOrder = sortOrder;
    }

    @Override
    public Page<MyTask> fetchNextPage() throws NoNextPageAvailableException {
        if (!this.hasNextPage) {
            throw new NoNextPageAvailableException();
        }
        this.hasNextPage = false;
        List<MyTask> tasks = new ArrayList<>();
        for (CachedItem<MyTask> item : new CacheRepository<>(this.context, "TasksNew", MyTask.class, new Gson()).getAll()) {
            MyTask task = item.getModified() != null ? item.getModified() : item.getOriginal();
            if (task != null && this.leadId != null && this.leadId.equals(task.getRelatedEntityId())
                    && (this.relatedTo == null || this.relatedTo.equals(task.getRelatedSubEntityId()))) {
                tasks.add(task);
            }
        }
        Comparator<MyTask> byDueDate = Comparator.comparingLong((MyTask task) -> TaskUtils.updateStartTimeTime(task.getDueDate()))
                .thenComparingLong(task -> TaskUtils.updateStartTimeTime(task.getEndDate()));
        if (this.sortOrder == 1) {
            tasks.sort(byDueDate);
        } else if (this.sortOrder == 0) {
            tasks.sort(byDueDate.reversed());
        }
        return new Page<>(tasks, null);
    }

    @Override
    public Boolean hasNextPage() {
        return this.hasNextPage;
    }
}
