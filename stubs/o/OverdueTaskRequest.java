package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;

import common.AppUtils;
import core.TaskRepository;

/**
 * Stand-in for the server's task count call that the overdue reminder makes while online (the
 * tasks of a user, or of the user signed in when none is named, that match a filter such as
 * "Overdue", in a date range). The server is not rebuilt and no file gives the call's address:
 * the count is made over the tasks that the sync keeps on the device (the signed-in user's), the
 * one filter called, "Overdue", being a due time already past.
 */
public class OverdueTaskRequest {
    private final Context context;
    private final String userId;
    private final String filter;
    private final FromToDate dateRange;

    public OverdueTaskRequest(Context context, String userId, String filter, FromToDate dateRange) {
        this.context = context;
        this.userId = userId;
        this.filter = filter;
        this.dateRange = dateRange;
    }

    public ApiResult<TaskCount> execute() {
        TaskRepository store = TaskRepository.getInstance(context);
        store.open();
        TaskQueryResult result = store.queryTasks(true, dateRange, true);
        int count = 0;
        if (result != null) {
            for (MyTask task : result.getTasks()) {
                if (System.currentTimeMillis() > AppUtils.parseDate(task.getDueDate()).getTime()) {
                    count++;
                }
            }
        }
        return new ApiResult<TaskCount>(new TaskCount(count), null);
    }
}
