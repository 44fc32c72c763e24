/*
 * Wraps a ProspectTaskFetcher and forwards every TaskFetchListener call to it. Some callbacks are
 * wrapped so that, after the caller's callback has run, the returned task is also pushed into an
 * EntityRequest bound to "TasksNew". Paging, add, update, delete, lookup and activity-result calls
 * pass straight through. The wrapped callbacks push at different times: some only on a null error,
 * others always. fetchOpenTasks emits the wrapped fetcher's own task field instead of the returned
 * one, and the three private helpers catch and drop any exception.
 */
package o;

import android.content.Intent;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;

public class CachingTaskFetcher implements TaskFetchListener {

    /**
     * The wrapped fetcher; all results come from it, and its getApiService() feeds the
     * EntityRequest built in the constructor.
     */
    ProspectTaskFetcher fetcher;
    Gson gson;
    /**
     * Built with the same Gson instance that the helpers below hand to each ResponseBuilder.
     */
    EntityRequest<MyTask> entityRequest;

    public CachingTaskFetcher(ProspectTaskFetcher fetcher) {
        this.fetcher = fetcher;
        this.gson = new Gson();
        this.entityRequest = new EntityRequest<MyTask>(fetcher.getApiService(), "TasksNew", MyTask.class, gson);
    }


    /**
     * The caller hears the result first; only on a null error is the task handed to submitTask,
     * the plain execute path. If the caller's callback throws, nothing is submitted.
     */
    @Override
    public void fetchTasksWithResult(ApiContext context, Prospect prospect, Callback callback) {
        fetcher.fetchTasksWithResult(context, prospect, new Callback() {
            @Override
            public void onResult(LSError error, MyTask task) {
                callback.onResult(error, task);
                if (error == null) {
                    submitTask(task);
                }

            }
        });
    }

    /**
     * Same shape as fetchTasksWithResult, but it submits through submitTaskWithResult, the
     * executeWithResult path.
     */
    @Override
    public void fetchTasks(ApiContext context, Prospect prospect, Callback callback) {
        fetcher.fetchTasks(context, prospect, new Callback() {
            @Override
            public void onResult(LSError error, MyTask task) {
                callback.onResult(error, task);
                if (error == null) {
                    submitTaskWithResult(task);
                }

            }
        });
    }

    /**
     * This and the mutating calls below pass the caller's own callback straight through, so none
     * of their results are submitted.
     */
    @Override
    public void fetchTasksPage(int index, Prospect prospect, int pageSize, String searchText, Callback callback) {
        fetcher.fetchTasksPage(index, prospect, pageSize, searchText, callback);
    }

    @Override
    public void addTask(int entityId, Prospect prospect, int pageSize, String taskText, boolean isFlagged, Callback callback) {
        fetcher.addTask(entityId, prospect, pageSize, taskText, isFlagged, callback);
    }

    @Override
    public void updateTask(int reminderstatus, Prospect prospect, int pageSize, String fields, Callback callback) {
        fetcher.updateTask(reminderstatus, prospect, pageSize, fields, callback);
    }

    @Override
    public void fetchTasksPageFiltered(int index, Prospect prospect, int pageSize, String searchText, boolean isFlagged, Callback callback) {
        fetcher.fetchTasksPageFiltered(index, prospect, pageSize, searchText, isFlagged, callback);
    }

    @Override
    public void deleteTask(int taskId, String fields, int pageSize, Callback callback) {
        fetcher.deleteTask(taskId, fields, pageSize, callback);
    }

    /**
     * Unlike the fetch methods, this records and submits the task whatever the error is.
     * TaskEvents.record gets the task even when it is null, while submitTaskWithResult then skips
     * a null task.
     */
    @Override
    public void setTaskFlag(int pageSize, boolean isFlagged, int flag, BooleanCallback callback) {
        fetcher.setTaskFlag(pageSize, isFlagged, flag, new BooleanCallback() {
            @Override
            public void onResult(LSError error, MyTask task, boolean done) {
                callback.onResult(error, task, done);
                TaskEvents.record(task);
                submitTaskWithResult(task);
            }
        });
    }

    @Override
    public void fetchOpenTasks(Callback callback) {
        fetcher.fetchOpenTasks(new Callback() {
            @Override
            public void onResult(LSError error, MyTask task) {

                callback.onResult(error, task);
                // Emits fetcher.task, the wrapped fetcher's field, not the task passed to this
                // callback, and does so regardless of error; notifyTask ignores a null field.
                notifyTask(fetcher.task);
            }
        });
    }

    /**
     * Records and submits on every result, error or not, in the same order as setTaskFlag.
     */
    @Override
    public void fetchAllTasks(Callback callback) {
        fetcher.fetchAllTasks(new Callback() {
            @Override
            public void onResult(LSError error, MyTask task) {
                callback.onResult(error, task);
                TaskEvents.record(task);
                submitTaskWithResult(task);
            }
        });
    }

    /**
     * Submits on every result without recording it.
     */
    @Override
    public void fetchPendingTasks(Callback callback) {
        fetcher.fetchPendingTasks(new Callback() {
            @Override
            public void onResult(LSError error, MyTask task) {
                callback.onResult(error, task);
                submitTaskWithResult(task);
            }
        });
    }

    @Override
    public void fetchTasksForProspect(Prospect prospect, Callback callback) {
        fetcher.fetchTasksForProspect(prospect, callback);
    }

    @Override
    public void fetchTaskById(int pageSize, Callback callback) {
        fetcher.fetchTaskById(pageSize, callback);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        fetcher.handleActivityResult(requestCode, resultCode, data);
    }


    /**
     * Packs the task into a ResponseBuilder keyed by task.getKey(), with flag false and success
     * true, and runs it through entityRequest.execute. Any exception is dropped, and by then the
     * caller already has its result.
     */
    private void submitTask(MyTask task) {
        if (task == null)
            return;
        try {

            ResponseBuilder<MyTask> builder = new ResponseBuilder<>(MyTask.class, this.gson);
            builder.setEntity(task);
            builder.setIcon(task.getKey());
            builder.setFlag(false);
            builder.setSuccess(true);
            this.entityRequest.execute(builder);
        } catch (Exception ex) {
        }
    }

    /**
     * Builds the same ResponseBuilder as submitTask; only the final executeWithResult call
     * differs.
     */
    private void submitTaskWithResult(MyTask task) {
        if (task == null)
            return;
        try {
            ResponseBuilder<MyTask> builder = new ResponseBuilder<>(MyTask.class, this.gson);
            builder.setEntity(task);
            builder.setIcon(task.getKey());
            builder.setFlag(false);
            builder.setSuccess(true);
            this.entityRequest.executeWithResult(builder);
        } catch (Exception ex) {}
    }

    /**
     * Emits the task's key, then records the task. Both sit in one try, so if emit throws, the
     * record step is skipped too.
     */
    private void notifyTask(MyTask task) {
        if (task == null)
            return;
        try {

            this.entityRequest.emit(task.getKey());
            TaskEvents.record(task);
        } catch (Exception ex) {}
    }


}
