/*
 * Runs a paged task-record query for the signed-in user and turns the server's reply into a
 * record-count string or an error. get() locks the instance and calls fetchOwnerId. That method
 * first obtains an endpoint through reflection, then calls resolveUserId, which builds the request
 * with fetchRecords and applyFilter and executes it. The reply text is sent with the endpoint
 * through the metadata client, and the JSON body's RecordCount becomes the value. Handled failures
 * return a TaskResult holding an LSError made from a string resource; other throwables propagate
 * unchanged.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

import org.json.JSONObject;

public final class OwnerIdProvider implements ResultProvider<String>
{
    private final Context context;
    private final FromToDate dateRange;
    private final TaskFilter filter;
    private final String entityName;
    private final String method;
    private final int limit;
    /**
     * Not final: resolveUserId replaces an empty value with "0", and the replacement stays for
     * later calls.
     */
    private String ownerId;

    public OwnerIdProvider(final Context context, final int limit, final FromToDate dateRange,
        final String ownerId, final TaskFilter filter, final String entityName, final String method) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        this.limit = limit;
        this.dateRange = dateRange;
        this.ownerId = ownerId;
        this.filter = filter;
        this.entityName = entityName;
        this.method = method;
    }

    @Override
    public TaskResult<String> get() {
        // The lock serialises runs, because each run may write ownerId.
        synchronized (this) {
            return this.fetchOwnerId();
        }
    }

    private final TaskResult<String> fetchOwnerId() {
        try {
            final Context context = this.context;
            String endpoint;
            try {
                // the endpoint comes from a static method looked up reflectively
                endpoint = (String)((Class<?>)ClassResolver.resolve(9 - TextUtils.indexOf("", "", 0),
                        (char)View.MeasureSpec.makeMeasureSpec(0, 0), 65 - AndroidCharacter.getMirror('0')))
                        .getMethod("MediaBrowserCompat", Context.class).invoke(null, new Object[] { context });
            }
            catch (Throwable e) {
                // Reflection wraps the invoked method's own exception, so its cause is rethrown
                // when present and callers see the original failure.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Holds the text returned by the record query, not an id. It is null only when no
            // request could be built, because execution failures come back as an empty string.
            final String resolveUserId = this.resolveUserId();
            if (resolveUserId == null) {
                final LSError lsError = new LSError(ResourceHelper.getString(this.context, 2131888498));
                return new TaskResult<String>(null, lsError);
            }
            final LSHttpResponse execute = MetadataFactory.create(this.context).execute(endpoint, resolveUserId);
            if (execute != null) {
                final CharSequence body = execute.getBody();
                // A null response or empty body skips this block and ends in the final error. A
                // non-empty body that also carries an error gets its own message.
                if (body != null && body.length() != 0) {
                    if (execute.getError() != null) {
                        return new TaskResult<String>(null, new LSError(ResourceHelper.getString(this.context, 2131888209)));
                    }
                    try {
                        final JSONObject jsonObject = new JSONObject(execute.getBody());
                        // A body whose Status is "Error" counts as a server-side failure, even
                        // though the request itself returned a body.
                        if (StringUtils.equalsIgnoreCase(jsonObject.optString("Status"), "Error", true)) {
                            final LSError lsError2 = new LSError(ResourceHelper.getString(this.context, 2131886879));
                            return new TaskResult<String>(null, lsError2);
                        }
                        String optString;
                        try {
                            optString = jsonObject.optString("RecordCount");
                        }
                        catch (Exception ex2) {
                            optString = null;
                        }
                        // A missing RecordCount makes optString return an empty string, which is
                        // reported as an error. A body such as {"RecordCount":"12"} yields the
                        // value "12".
                        if (optString == null || optString.length() == 0) {
                            final LSError lsError3 = new LSError(ResourceHelper.getString(this.context, 2131886879));
                            return new TaskResult<String>(null, lsError3);
                        }
                        return new TaskResult<String>(optString, null);
                    }
                    catch (Exception ex3) {
                        // Reached when the body is not valid JSON.
                        final LSError lsError4 = new LSError(ResourceHelper.getString(this.context, 2131888355));
                        return new TaskResult<String>(null, lsError4);
                    }
                }
            }
            final LSError lsError5 = new LSError(ResourceHelper.getString(this.context, 2131888497));
            return new TaskResult<String>(null, lsError5);
        }
        catch (Throwable t) {
            // sneakyThrow lets checked throwables from the reflective call leave get() unchanged,
            // even though get() declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the query arguments from the session user id, the optional date bounds and the owner
     * id, then returns the query response text from fetchRecords.
     */
    private final String resolveUserId() {
        final String userId = UserSession.getInstance().getUserId();
        licenseKey.extraCallbackWithResult(userId, "getInstance().userId");
        String fromDate = null;
        String toDate = null;
        if (this.dateRange != null) {
            // A time of -1 marks an unset bound and leaves that date null. For example, a range
            // with only a start time sends fromDate and a null toDate.
            if (this.dateRange.getFromTime() != -1L) {
                fromDate = this.dateRange.getFromDate();
            }
            if (this.dateRange.getToTime() != -1L) {
                toDate = this.dateRange.getToDate();
            }
        }
        if (TextUtils.isEmpty(this.ownerId)) {
            this.ownerId = "0";
        }
        // Passes -1 as the type and uses the constructor's limit as the page size.
        return this.fetchRecords("OwnerId", userId, fromDate, toDate, this.ownerId, -1, this.limit);
    }

    private final String fetchRecords(final String key, final String userId, final String fromDate, final String toDate,
        final String ownerId, final int type, final int pageSize) {
        // Without a request there is nothing to run, so null is returned; the caller maps that to
        // its first error.
        final Request request = RequestFactory.createRequest(key, userId, fromDate, toDate, ownerId, type, true, this.entityName, false);
        if (request == null) {
            return null;
        }
        final RequestSanitizer sanitizer = RequestFactory.createSanitizer(null);
        final FieldFilter filter = RequestFactory.createFilter("Duedate", false);
        // Always asks for the first page, holding at most pageSize records.
        final Paginator paginator = RequestFactory.createPaginator(1, pageSize);
        final RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setRequest(request);
        requestBuilder.setSanitizer(sanitizer);
        requestBuilder.setFilter(filter);
        requestBuilder.setPaginator(paginator);
        requestBuilder.setBody((String)null);
        requestBuilder.getParams().setMethod(this.method);
        RequestBuilder applyFilter;
        // Only None skips applyFilter. A null filter is not None, so it enters applyFilter, which
        // then returns the builder unchanged.
        if (this.filter != TaskFilter.None) {
            applyFilter = this.applyFilter(requestBuilder);
        }
        else {
            applyFilter = requestBuilder;
        }
        String execute;
        try {
            execute = new RequestExecutor().execute(applyFilter);
        }
        catch (Exception ex) {
            // Any failure becomes an empty string, which passes the caller's null check and is
            // sent on to the metadata request.
            execute = "";
        }
        return execute;
    }

    /**
     * Maps the task filter onto the builder's parameters, setting a flag or date filter plus an
     * order type, and returns the same builder.
     */
    private final RequestBuilder applyFilter(final RequestBuilder requestBuilder) {
        if (this.filter != null) {
            switch (this.filter) {
                // Overdue switches on the date filter and uses the current time as the upper date
                // bound.
                case Overdue: {
                    requestBuilder.getParams().setDateFilter(true);
                    requestBuilder.getParams().setOrderType("0");
                    final FromToDate fromToDate = new FromToDate();
                    fromToDate.setToTime(new Date().getTime());
                    requestBuilder.getParams().setDateValue(fromToDate.getToDate());
                    break;
                }
                case PendingAndOverdue: {
                    requestBuilder.getParams().setFlag(true);
                    requestBuilder.getParams().setOrderType("0");
                    break;
                }
                case Pending: {
                    requestBuilder.getParams().setFlag(false);
                    requestBuilder.getParams().setOrderType("0");
                    break;
                }
                case Completed: {
                    requestBuilder.getParams().setFlag(false);
                    requestBuilder.getParams().setOrderType("1");
                    break;
                }
                case Cancelled: {
                    requestBuilder.getParams().setFlag(false);
                    requestBuilder.getParams().setOrderType("2");
                    break;
                }
                // None reaches this branch only if applyFilter is called directly, because
                // fetchRecords skips the call for None.
                case All:
                case None: {
                    requestBuilder.getParams().setFlag(true);
                    requestBuilder.getParams().setOrderType("-1");
                    break;
                }
                default:
                    break;
            }
        }
        return requestBuilder;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
