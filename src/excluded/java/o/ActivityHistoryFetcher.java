/*
 * Fetches account activity history one page at a time. fetchNextPage runs loadPage while hasMore
 * is set. loadPage builds a JSON request from the account id, the related id and a filter string,
 * gets the endpoint reflectively, posts the body, parses the reply and fills a PagedResult. A
 * success advances pageIndex and sets hasMore from the page size. Each failure returns a status-1
 * result with an error message and leaves the paging state as it was, so the next call asks for
 * the same page again.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityHistoryFetcher implements Fetcher<com.brilerel.app.models.accounts.activities.AccountActivityHistory> {
    /**
     * Starts true so the first call loads a page; loadPage clears it once a page comes back with
     * fewer items than pageSize.
     */
    private boolean hasMore = true;
    private String relatedId;
    /**
     * Read once from PagingConfig at construction; it is sent as PageSize and is also the
     * full-page threshold.
     */
    private final int pageSize = PagingConfig.getInstance().getPageSize();
    private int pageIndex = 1;
    private String accountId;
    private Context context;
    /**
     * Parsed in buildRequestBody as a JSON object that holds the Activities, DateFrom and DateTo
     * filters.
     */
    private String relatedType;

    public ActivityHistoryFetcher(Context context, String accountId, String relatedId, String relatedType) {
        this.context = context;
        this.accountId = accountId;
        this.relatedId = relatedId;
        this.relatedType = relatedType;
    }

    @Override
    public PagedResult<com.brilerel.app.models.accounts.activities.AccountActivityHistory> fetchNextPage() throws NoNextPageAvailableException {
        // Once hasMore is false this returns null, not a result or an exception.
        if (hasNextPage().booleanValue()) {
            return loadPage();
        }
        return null;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }

    private PagedResult<com.brilerel.app.models.accounts.activities.AccountActivityHistory> loadPage() {
        try {
            PagedResult<com.brilerel.app.models.accounts.activities.AccountActivityHistory> result;
            // Building the body, reading pageIndex and updating the paging state all happen under
            // this lock, so concurrent calls run one after another and each one sees the index
            // left by the previous call.
            synchronized (this) {
                result = new PagedResult<>();
                String requestBody = buildRequestBody();
                ActivityHistoryResponse historyResponse = null;
                // buildRequestBody returns null on any exception, for example when relatedType is
                // not valid JSON, so that case ends here as a status-1 error without a network
                // call.
                if (TextUtils.isEmpty(requestBody)) {
                    result.setStatus(1);
                    result.setError(new FetchError(0, ResourceUtils.getString(this.context, 2131888206)));
                } else {
                    String endpoint;
                    try {
                        // The class is resolved at runtime; its method is looked up by name.
                        Method method = ((Class) ClassResolver.resolve(9 - View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("extraCallback", Context.class);
                        endpoint = (String) method.invoke(null, new Object[]{this.context});
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause passes on the original exception, which the outer catch
                        // rethrows unwrapped.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    com.brilerel.app.models.LSHttpResponse httpResponse = MetadataFactory.getInstance(this.context).post(endpoint, requestBody);
                    // A null response, a null body and a reported error all give the same failure
                    // and message.
                    if (httpResponse == null || httpResponse.getBody() == null || httpResponse.getError() != null) {
                        result.setStatus(1);
                        result.setError(new FetchError(0, ResourceUtils.getString(this.context, 2131886881)));
                    } else {
                        try {
                            // Parse errors are swallowed, so historyResponse stays null and the
                            // next check reports them as a failure.
                            historyResponse = new stopAudioOnClick().onMessageChannelReady(httpResponse.getBody(), ActivityHistoryResponse.class);
                        } catch (Exception e) {
                        }
                        if (historyResponse == null || historyResponse.getActivities() == null) {
                            result.setStatus(1);
                            result.setError(new FetchError(0, ResourceUtils.getString(this.context, 2131887976)));
                        } else {
                            int size = historyResponse.getActivities().size();
                            result.setStatus(0);
                            result.setItems(historyResponse.getActivities());
                            result.setTotalCount((long) historyResponse.getTotalCount());
                            result.setPageIndex(this.pageIndex);
                            // Example: with pageSize 20, a page of 20 items keeps hasMore true and
                            // a page of 7 ends paging. A last page of exactly 20 items therefore
                            // costs one more request, which returns fewer items.
                            boolean isFullPage = size >= this.pageSize;
                            this.hasMore = isFullPage;
                            // Advanced only after a successful parse, so the first success reports
                            // page 1 and requests page 2 next.
                            this.pageIndex++;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private String buildRequestBody() {
        try {
            JSONObject filters = new JSONObject(this.relatedType);
            SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 request = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
            SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 query = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
            query.extraCallbackWithResult("RelatedCompanyId", this.accountId);
            query.extraCallbackWithResult("RelatedCompanyTypeId", this.relatedId);
            // A missing Activities key gives null, which toEventCodes turns into an empty code
            // list.
            query.onNavigationEvent("ActivityEventCodes", toEventCodes(new stopAudioOnClick(), filters.optJSONArray("Activities")));
            String dateFrom = filters.optString("DateFrom");
            String dateTo = filters.optString("DateTo");
            // optString returns an empty string for a missing key, so DateRange is sent only when
            // both bounds are present; a single bound is dropped.
            if (!TextUtils.isEmpty(dateFrom) && !TextUtils.isEmpty(dateTo)) {
                SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 dateRange = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
                dateRange.extraCallbackWithResult("DateField", "ActivityDate");
                dateRange.extraCallbackWithResult("FromDate", dateFrom);
                dateRange.extraCallbackWithResult("ToDate", dateTo);
                query.onNavigationEvent("DateRange", dateRange);
            }
            SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 paging = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
            paging.extraCallback("PageSize", Integer.valueOf(this.pageSize));
            paging.extraCallback("PageIndex", Integer.valueOf(this.pageIndex));
            request.onNavigationEvent("Query", query);
            request.onNavigationEvent("Paging", paging);
            return request.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Serializes the array and parses it back as a list of strings. Any exception, a null array
     * included, returns the codes added up to that point, which can be none.
     */
    private sendLifecycleEvents toEventCodes(stopAudioOnClick gson, JSONArray activities) {
        sendLifecycleEvents eventCodes = new sendLifecycleEvents();
        try {
            String json = !(activities instanceof JSONArray) ? activities.toString() : JSONArrayInstrumentation.toString(activities);
            for (String eventCode : (List<String>) gson.onNavigationEvent(json, new currentTimeUs<List<String>>() {}.getType())) {
                eventCodes.extraCallback(eventCode);
            }
        } catch (Exception e) {
        }
        return eventCodes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
