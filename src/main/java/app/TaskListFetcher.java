package app;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.MyTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import core.TaskCategory;
import core.CacheRepository;
import core.CachedItem;
import o.Page;
import o.TaskSort;

/**
 * Serves, in one page, the cached tasks related to one lead (the locally modified copy of a task
 * before its original).
 */
public class TaskListFetcher implements Fetcher<MyTask> {
    private final Context context;
    private final String leadId;
    private boolean hasNextPage = true;

    public TaskListFetcher(Context context, boolean cached, int category, String leadId, boolean filterOpen,
                           boolean includeCompleted, String statusValue, TaskCategory filter, int sortOrder, TaskSort sort) {
        this.context = context;
        this.leadId = leadId;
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
            if (task != null && this.leadId != null && this.leadId.equals(task.getRelatedEntityId())) {
                tasks.add(task);
            }
        }
        return new Page<>(tasks, null);
    }

    @Override
    public Boolean hasNextPage() {
        return this.hasNextPage;
    }
}
