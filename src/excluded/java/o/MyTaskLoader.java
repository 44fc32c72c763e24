/*
 * Loads one task by id and returns it wrapped in an ApiResult. When the device is offline, it
 * returns a null task with error code 2 and the generic network message. Otherwise it runs a
 * MyTaskRequest and sets the code of any returned error to -1.
 */
package o;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

/**
 * A {@link DataLoader} that loads a {@link MyTask} by its id.
 */
public final class MyTaskLoader implements DataLoader<MyTask> {
    private final Context context;
    private final String taskId;

    public MyTaskLoader(Context mContext, String taskId) {
        Intrinsics.checkNotNullParameter((Object) mContext, "mContext");
        this.context = mContext;
        this.taskId = taskId;
    }

    @Override
    public ApiResult<MyTask> load() {
        if (NetworkUtils.isOffline(this.context)) {
            ApiResult<MyTask> us = new ApiResult<MyTask>((MyTask) null,
                    new LSError(2, ResourceUtils.getString(this.context, R.string.generic_network_error_str)));
            return us;
        }
        // taskId may be null at construction. This check is reached only when online, because the
        // offline branch returns first.
        Intrinsics.checkNotNull((Object) this.taskId);
        MyTaskRequest myTaskRequest = new MyTaskRequest(this.context, this.taskId);
        ApiResult<MyTask> result = myTaskRequest.getApi().execute();
        if (result.getError() != null) {
            LSError error = result.getError();
            error.setCode(-1);
        }
        return result;
    }
}
