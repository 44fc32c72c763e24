/*
 * Serves the cached tasks as a single page, keeping only tasks whose type id appears in a
 * comma-separated list stored in the settings under settingKey. fetchTasks loads every entry of
 * the TasksNew cache and turns each into its modified or original task. It then filters by the
 * allowed ids and orders the rest by due date and then end date, largest sort key first. The first
 * call clears hasNextPage, so a second nextPage throws NoNextPageAvailableException.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.MyTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingFilteredTaskFetcher implements Fetcher<MyTask> {
    private final Context context;
    private int pageNumber = 0;
    private int pageSize = -1;
    private String settingKey;
    private Boolean hasNextPage = true;

    public SettingFilteredTaskFetcher(Context context, int limit, String settingKey) {
        this.pageSize = limit;
        this.settingKey = settingKey;
        this.context = context;
    }

    @Override
    public FetchResult<MyTask> nextPage() throws NoNextPageAvailableException {
        if (!hasNextPage)
            throw new NoNextPageAvailableException();

        return fetchTasks();
    }

    @Override
    public Boolean hasMorePages() {
        return hasNextPage;
    }

    private FetchResult<MyTask> fetchTasks() {
        synchronized (this) {
            // Cleared before any work, so even an error result ends paging and a retry needs a new
            // fetcher.
            hasNextPage = false;

            CacheRepository<MyTask> tasksCacheHelper = new CacheRepository<>(this.context, "TasksNew", MyTask.class, new Gson());
            List<MyTask> portableTasks = null;

            // getAll runs outside the try below, so only a failure while converting entries
            // becomes the error result; a failure here propagates to the caller.
            List<CachedItem<MyTask>> cachedPortableTasks = tasksCacheHelper.getAll();
            try {
                portableTasks = toTasks(cachedPortableTasks);
            } catch (Exception ignored) {
            }

            if (portableTasks != null) {
                // With an empty or missing setting, loadAllowedIds returns an empty list and every
                // task is filtered out, giving a successful page with a total count of 0.
                portableTasks = filterByIds(portableTasks, loadAllowedIds());

                // Lists of zero or one task need no ordering, so sorting is skipped.
                if (portableTasks.size() > 1) {
                    portableTasks = sortTasks(portableTasks);
                }

                return buildBinding(portableTasks);
            } else {
                return buildErrorBinding(ResourceHelper.getString(this.context, R.string.uioption_Error));
            }
        }
    }

    private List<String> loadAllowedIds() {
        List<String> ids = new ArrayList<>();
        String setting = SettingsStore.getInstance(context).getSetting(settingKey);

        // Example: the setting "'A', 'B'" splits into "'A'" and " 'B'", and stripping the quotes
        // and trimming yields A and B.
        if (!TextUtils.isEmpty(setting)) {
            String[] split = setting.split(",");
            for (String id : split) {
                ids.add(id.replace("'", "").trim());
            }
        }

        return ids;
    }

    private List<MyTask> filterByIds(List<MyTask> tasks, List<String> ids) {
        List<MyTask> filteredTasks = new ArrayList<>();
        for (MyTask task : tasks) {
            // Exact, case-sensitive match of the task's type id against the cleaned ids; an id
            // listed twice in the setting has no extra effect.
            if (ids.contains(task.getTypeId())) {
                filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }

    private List<MyTask> sortTasks(List<MyTask> tasks) {
        // Collections.sort is stable and sorts the list in place, so tasks whose keys are equal
        // keep their cache order.
        Collections.sort(tasks, new Comparator<MyTask>() {
            @Override
            public int compare(MyTask myTask, MyTask t1) {
                // Returns 1 when t1 has the larger due-date key, which puts the task with the
                // larger key first; equal due-date keys fall back to the end-date key the same
                // way, and 0 comes only when both keys match.
                if (TaskUtils.sortKey(t1.getDueDate()) > TaskUtils.sortKey(myTask.getDueDate()))
                    return 1;
                else if (TaskUtils.sortKey(t1.getDueDate()) == TaskUtils.sortKey(myTask.getDueDate())) {
                    if (TaskUtils.sortKey(t1.getEndDate()) > TaskUtils.sortKey(myTask.getEndDate()))
                        return 1;
                    else if (TaskUtils.sortKey(t1.getEndDate()) == TaskUtils.sortKey(myTask.getEndDate()))
                        return 0;
                    else return -1;
                } else return -1;
            }
        });
        return tasks;
    }

    private FetchResult<MyTask> buildBinding(List<MyTask> result) {
        FetchResult<MyTask> tasksViewHolder = new FetchResult<>();
        // Status 0 marks success; buildErrorBinding uses 1.
        tasksViewHolder.setStatus(0);
        tasksViewHolder.setTotalCount(result.size());
        tasksViewHolder.setItems(result);
        return tasksViewHolder;
    }

    private FetchResult<MyTask> buildErrorBinding(String message) {
        // A null message is replaced with an empty string before it goes into the FetchError.
        if (message == null)
            message = "";

        FetchResult<MyTask> tasksViewHolder = new FetchResult<>();
        tasksViewHolder.setStatus(1);
        tasksViewHolder.setError(new FetchError(0, message));
        return tasksViewHolder;
    }

    private List<MyTask> toTasks(List<CachedItem<MyTask>> results) {
        List<MyTask> portableTasks = new ArrayList<>();
        for (CachedItem<MyTask> result : results) {
            // The locally modified copy takes precedence over the original; entries with neither
            // are skipped.
            MyTask task = result.getModified();
            if (task == null)
                task = result.getOriginal();

            if (task != null) {
                // Entries not yet synced get pendingSync 1, synced ones 0.
                task.setPendingSync(!result.isSynced() ? 1 : 0);
                portableTasks.add(task);
            }
        }
        return portableTasks;
    }
}
