/*
 * Loads one task for a given id. A reflective call turns the context and id into a request URL,
 * TaskHttpClient fetches it, and the body is checked and converted into a list whose first element
 * is returned in a LoadResult. Handled failures do not throw: they return a LoadResult with a null
 * value and an LSError built from string resources. The context and id are fixed at construction
 * and only read afterwards.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;

import java.util.List;

public final class TaskFetcher implements Fetchable<MyTask> {

    private final Context context;
    private final String taskId;

    public TaskFetcher(Context context, String taskId) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(taskId, "taskId");
        this.context = context;
        this.taskId = taskId;
    }

    // #region Call Worker

    @Override
    public LoadResult<MyTask> call() {
        try {
            try {
                String url;
                try {
                    // The indices must match the parameter order of warmup(Context, String): index
                    // 0 holds the context and index 1 the id.
                    Object[] args = new Object[2];
                    args[1] = taskId;
                    args[0] = context;
                    // The target class is resolved at runtime; its static warmup(Context, String) is invoked reflectively
                    url = (String) ((Class) ClassLookup.find(8 - android.os.Process.getGidForName(""),
                            (char) Gravity.getAbsoluteGravity(0, 0),
                            17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("warmup", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to let the outer
                    // handlers see the real exception. A throwable without a cause, such as a
                    // NoSuchMethodException from getMethod, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = TaskHttpClient.getInstance(context).fetch(url);

                // A missing response, a reported error and a null body all lead to the same
                // generic error message.
                if (response == null || response.getError() != null
                        || response.getBody() == null) {
                    LSError error = new LSError(ResourceUtils.getString(context, R.string.error_generic_message));
                    return new LoadResult<>(null, error);
                }

                // This pre-check stops the load only when the body is a JSON object whose Status
                // matches "Error". Arrays, a missing Status or parse failures fall through to the
                // list conversion, because exceptions here are swallowed.
                try {
                    ParsedJson element = ResponseParser.parse(response.getBody());

                    ParsedJsonObject root = null;
                    if (element.isObject()) {
                        root = element.asObject();
                    }

                    ParsedJson statusElement = null;
                    if (root != null) {
                        statusElement = root.get("Status");
                    }

                    String status = null;
                    if (statusElement != null) {
                        status = statusElement.asString();
                    }

                    if (StringMatcher.equalsWith(status, "Error", true)) {
                        LSError error = new LSError(ResourceUtils.getString(context, R.string.error_generic_message));
                        return new LoadResult<>(null, error);
                    }
                } catch (Exception ignored) {
                }

                // The body is parsed a second time, as a task list. Only the first element is
                // used, and an empty list or a null first entry yields the task-load error.
                List<MyTask> tasks = (List<MyTask>) new JsonConverter().fromJson(response.getBody(), new TaskListType().getType());
                if (tasks == null || tasks.isEmpty() || tasks.get(0) == null) {
                    LSError error = new LSError(ResourceUtils.format(context, R.string.error_task_load, ResourceUtils.getString(context, R.string.activity_tasks), ResourceUtils.getString(context, R.string.activity_tasks)));
                    return new LoadResult<>(null, error);
                }

                return new LoadResult<>(tasks.get(0));

            } catch (Exception e) {
                LSError error = new LSError(ResourceUtils.getString(context, R.string.error_generic_message));
                return new LoadResult<>(null, error);
            }
        } catch (Throwable thrown) {
            // The throwable leaves unchanged even though call() declares no checked exceptions.
            // The throw statement only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // #endregion

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through this cast.
        throw (T) thrown;
    }

}
