/*
 * Fetches one task by id from the server and wraps it in a LoadResult. A missing network, an empty
 * response or an exception becomes a LoadResult that carries an LSError instead of data.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

public final class TaskLoader implements Loader<MyTask> {
    private final Context context;
    private final String taskId;

    public TaskLoader(Context context, String taskId) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(taskId, "taskId");
        this.context = context;
        this.taskId = taskId;
    }

    @Override
    public LoadResult<MyTask> load() {
        try {
            // Connectivity is checked first, so no request is built while offline.
            if (!Connectivity.isNetworkAvailable(this.context)) {
                return new LoadResult(null, new LSError(Strings.getString(this.context, R.string.network_error_no_internet)));
            }
            // The request gets the name TasksNew, the MyTask class and a fresh Gson, and then runs
            // with the task id.
            ApiResponse<MyTask> response = new ApiRequest<>(this.context, "TasksNew", MyTask.class, new Gson()).execute(this.taskId);
            // A null response and a response without data both count as a server outage, and the
            // temporary-issue text fills both format arguments.
            if (response == null || response.getData() == null) {
                return new LoadResult(null, new LSError(Strings.getString(this.context, R.string.network_error_server_unavailable, Strings.getString(this.context, R.string.message_temporary_server_issue), Strings.getString(this.context, R.string.message_temporary_server_issue))));
            }
            return new LoadResult(response.getData());
        } catch (Exception e) {
            return new LoadResult(null, new LSError(Strings.getString(this.context, R.string.task_updating_failed)));
        }
    }
}
