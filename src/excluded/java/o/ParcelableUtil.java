/*
 * Builds a task-list request from the stored context, list name, filter type and date range, runs
 * it, and wraps the outcome as a ClientInfo that holds either the task list or an LSError. The
 * public ICustomTabsCallback() calls extraCallback() to build the request, then hands it to the
 * private overload, which executes it and chooses the result. All four fields are fixed at
 * construction and read on every call.
 */
package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

import java.util.List;

public final class ParcelableUtil implements setEnvironment<List<? extends MyTask>> {
    private final Context context;
    private final FromToDate dateRange;
    private final String filterType;
    private final String listName;

    public ParcelableUtil(Context context, String listName, String filterType, FromToDate dateRange) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        this.listName = listName;
        this.filterType = filterType;
        this.dateRange = dateRange;
    }

    @Override
    public ClientInfo<List<MyTask>> ICustomTabsCallback() {
        return ICustomTabsCallback(
                extraCallback());
    }

    private final ClientInfo<List<MyTask>> ICustomTabsCallback(
            OpportunityListItemViewHolder_ViewBinding<MyTask> request) {
        try {
            OpportunityTabViewHolder_ViewBinding<MyTask> response = request.onNavigationEvent().extraCallback();
            String str = null;
            // Any of three conditions gives an error result: no response at all, a non-null
            // onNavigationEvent() on the response, or extraCallbackWithResult() equal to 1. The
            // LSError message comes from the error details when both the response and the details
            // exist, and is null otherwise.
            if (response == null || response.onNavigationEvent() != null || response.extraCallbackWithResult() == 1) {
                if (response != null) {
                    OpportunityTabDetailsFetcherFactory errorDetails = response.onNavigationEvent();
                    if (errorDetails != null) {
                        str = errorDetails.extraCallbackWithResult();
                    }
                }
                return new ClientInfo<>(null, new LSError(str));
            } else if (encodeUtf8Buffer.mayLaunchUrl(this.context)) {
                // The first branch already took every non-null onNavigationEvent(), so
                // errorDetails is null here and the LSError gets a null message.
                OpportunityTabDetailsFetcherFactory errorDetails = response.onNavigationEvent();
                if (errorDetails != null) {
                    str = errorDetails.extraCallbackWithResult();
                }
                return new ClientInfo<>(null, new LSError(str));
            } else {
                // On success, the response's ICustomTabsCallback() value becomes the data and the
                // error slot is left null.
                return new ClientInfo<>(response.ICustomTabsCallback(), null);
            }
        } catch (Throwable th) {
            // Checked exceptions from the request pass through unwrapped instead of becoming a
            // ClientInfo error.
            throw sneakyThrow(th);
        }
    }

    private final OpportunityListItemViewHolder_ViewBinding<MyTask> extraCallback() {
        getCategory category = Utf8Old$$ExternalSyntheticLambda0.onNavigationEvent(this.filterType);
        Context context = this.context;
        boolean contextFlag = encodeUtf8Buffer.postMessage(context);
        String headerValue = HeaderData.onNavigationEvent().onTransact();
        FromToDate fromToDate = this.dateRange;
        // This flag comes from comparing the raw filterType string with the literal "overdue"
        // through licenseKey, separately from the parsed category above.
        boolean extraCallbackWithResult = extraCallbackWithResult();
        String str = this.listName;
        emptyIfNull taskSort = emptyIfNull.getTaskSort(emptyIfNull.DUE_DATE.getSortType());
        // z is true only when the filter parsed to getCategory.Overdue.
        boolean z = category == getCategory.Overdue;
        // The literals 4, true and 0 are fixed arguments. Every other argument comes from the
        // fields or the values gathered above, and the sort is always by due date.
        return (OpportunityListItemViewHolder_ViewBinding) new dismissDialogAndRefreshRoutePlan(context, contextFlag, 4, headerValue, fromToDate, true, extraCallbackWithResult, str, category, 0, taskSort, z);
    }

    private final boolean extraCallbackWithResult() {
        return licenseKey.extraCallbackWithResult((Object) this.filterType, (Object) "overdue");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
