package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;

/**
 * Stand-in for the server's task count call that the overdue reminder makes while online (the
 * tasks of a user, or of the user signed in when none is named, that match a filter such as
 * "Overdue", in a date range). The server is not rebuilt and no file gives the call's address:
 * every request answers as an unavailable service, so the reminder counts nothing and stays quiet.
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
        return new ApiResult<TaskCount>(null, new LSError(LSError.ERROR_CODE_NOT_DEFINED, "Service unavailable"));
    }
}
