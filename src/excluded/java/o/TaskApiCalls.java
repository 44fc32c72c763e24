/*
 * Completes a FetchCallback from a Status. A successful status sets the result, which is null in
 * the Void overload, and any other status sets an exception built from that status.
 */
package o;

import com.google.android.gms.common.api.Status;

public class TaskApiCalls
{
    public static void completeTask(final Status status, final FetchCallback<Void> fetchCallback) {
        completeTask(status, null, fetchCallback);
    }
    
    public static <ResultT> void completeTask(final Status status, final ResultT result, final FetchCallback<ResultT> fetchCallback) {
        if (status.isSuccess()) {
            fetchCallback.setResult(result);
            return;
        }
        fetchCallback.setException(ApiExceptions.fromStatus(status));
    }
}
