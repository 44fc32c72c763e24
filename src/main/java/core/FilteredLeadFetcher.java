/*
 * Requests one page of leads matching a search text and a filter on each call. It posts a
 * hand-built JSON body to a URL that is looked up by reflection. fetchNextPage checks hasMore
 * first; loadPage then builds the body from pageIndex, filter, search text, sort and CSV column
 * settings, posts it, and turns the reply into a Page with status 0 on success, or status 1 with a
 * FetchError. Only a successful page updates hasMore and advances pageIndex, so a failed call can
 * be repeated for the same page. When no sort is passed in, it is read from preferences once, on
 * the first request.
 */
package core;

import common.AppUtils;
import common.FetchError;
import o.AppLogger;
import o.ClassResolver;
import o.FetchResult;
import o.HttpClient;
import o.MetadataFactory;
import o.Page;
import o.PreferenceStore;
import o.SortPreferences;
import o.TextHelper;
import o.TypeHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Pages through filtered leads one page per call. pageIndex starts at 1 and moves on only after a
 * successful page. hasMore becomes false once a response reports a total below pageSize or
 * brings no leads.
 */
public class FilteredLeadFetcher implements Fetcher<Prospect> {
    private final Context context;
    private final int pageSize;
    private final String searchText;
    private final String filter;
    /**
     * Set by the constructor or, when null, filled from preferences by getSort on the first
     * request and reused for every later page.
     */
    private SelectedSort sort;
    private int pageIndex = 1;
    /**
     * A Boolean object handed back as-is by hasNextPage; failed pages leave it unchanged.
     */
    private Boolean hasMore = true;

    /**
     * Delegates to fetchNextPage, so it throws NoNextPageAvailableException once paging has ended.
     */
    public Page fetch() throws Fetcher.NoNextPageAvailableException {
        return fetchNextPage();
    }

    public FilteredLeadFetcher(Context context, int pageSize, String searchText, String filter, SelectedSort selectedSort) {
        this.context = context;
        this.pageSize = pageSize;
        this.searchText = searchText;
        this.filter = filter;
        this.sort = selectedSort;
    }

    public Page fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        if (this.hasMore.booleanValue()) {
            return loadPage();
        }
        throw new Fetcher.NoNextPageAvailableException();
    }

    private Page loadPage() {
        // Holding the lock on this keeps each request together with its later pageIndex and
        // hasMore updates, so overlapping calls run one after another and each uses the pageIndex
        // the previous one left.
        synchronized (this) {
            AppLogger.log("Fetching filtered leads", "FilteredLeadFetcher");
            Page fetchResult = new Page();
            String requestBody = buildRequestBody(this.pageIndex, this.filter, this.searchText);
            AppLogger.log("Post data- " + requestBody, "FilteredLeadFetcher");
            HttpClient client = MetadataFactory.createWithFlag(this.context, Boolean.valueOf(true));
            String url;
            try {
                // The URL comes from a static method that is found by reflection and invoked with
                // the context as its only argument.
                Object[] args = {this.context};
                // the request URL is resolved reflectively
                Method method = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 9,
                        (char) (-1 - MotionEvent.axisFromString("")),
                        17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("getNotifyChildrenChangedOptions", Context.class);
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // that cause is rethrown when present; otherwise the lookup failure itself is
                // rethrown. Both go through rethrow, so checked exceptions escape unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Every failure branch below sets status 1 and returns before pageIndex++, so the next
            // call asks for the same page again.
            LSHttpResponse response = client.post(url, requestBody);
            if (response != null) {
                String body = response.getBody();
                // A transport error keeps the error code from the response; the other failures
                // below use code 0.
                if (response.getError() != null) {
                    AppLogger.log("error in lsHttpResponse-" + response.getError().getMessage(), "FilteredLeadFetcher");
                    fetchResult.setStatus(1);
                    fetchResult.setError(new FetchError(response.getError().getErrorCode(), this.context.getResources().getString(R.string.fetch_data_error)));
                    return fetchResult;
                } else if (body == null || body.isEmpty()) {
                    AppLogger.log("response is null or empty", "FilteredLeadFetcher");
                    fetchResult.setStatus(1);
                    fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                    return fetchResult;
                } else {
                    try {
                        // optString yields an empty string when Status is missing, so only an
                        // explicit Error status takes this branch. A body that is not a JSON
                        // object throws here and is reported as a failed page.
                        JSONObject jSONObject = new JSONObject(body);
                        if (jSONObject.optString("Status").equalsIgnoreCase("Error")) {
                            String optString = jSONObject.optString("ExceptionType");
                            fetchResult.setStatus(1);
                            fetchResult.setError(createError(optString));
                            AppLogger.log("Exception in response - " + fetchResult.getError().getCode() + " exception type- " + optString, "FilteredLeadFetcher");
                            return fetchResult;
                        }
                    } catch (Exception e) {
                        AppLogger.log("Exception in parsing - " + e.getMessage(), "FilteredLeadFetcher");
                        fetchResult.setStatus(1);
                        fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                        return fetchResult;
                    }
                    LeadSearchResponse leadSearchResponse;
                    try {
                        // A Gson failure is turned into null and handled by the null check below.
                        leadSearchResponse = new Gson().fromJson(body, LeadSearchResponse.class);
                    } catch (Exception unused) {
                        leadSearchResponse = null;
                    }
                    if (leadSearchResponse == null) {
                        AppLogger.log("filteredLeads is null", "FilteredLeadFetcher");
                        fetchResult.setStatus(1);
                        fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                        return fetchResult;
                    }
                    // An empty or null lead list is logged. It still counts as a successful page,
                    // and it ends paging.
                    if (leadSearchResponse.getLeads() == null || leadSearchResponse.getLeads().isEmpty()) {
                        AppLogger.log("leads in filteredLeads is null or empty", "FilteredLeadFetcher");
                    }
                    List<Prospect> prospects = LeadConverter.convert(leadSearchResponse);
                    if (prospects.isEmpty()) {
                        AppLogger.log("prospect is empty", "FilteredLeadFetcher");
                    }
                    boolean more = true;
                    // Compares the reported Total, not the count of items returned. With pageSize
                    // 50, a Total of 45 stops paging. A page with no leads also stops paging.
                    if (((long) leadSearchResponse.getTotal()) < ((long) this.pageSize) || prospects.isEmpty()) {
                        more = false;
                    }
                    this.hasMore = Boolean.valueOf(more);
                    // Total is the server's reported count, not the size of prospects.
                    fetchResult.setTotal((long) leadSearchResponse.getTotal());
                    fetchResult.setStatus(0);
                    fetchResult.setItems(prospects);
                    fetchResult.setPageIndex(this.pageIndex);
                    // Extras are derived from the whole parsed response by DeviceInfo.
                    fetchResult.setExtras(DeviceInfo.getRequestInfo(leadSearchResponse));
                    this.pageIndex++;
                    return fetchResult;
                }
            } else {
                fetchResult.setStatus(1);
                fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
            }
            return fetchResult;
        }
    }

    /**
     * Assembles the JSON by string concatenation. The encoded search text is quoted, or sent as ""
     * when empty; filter, column name and direction are inserted without escaping. filter lands
     * between an opening and a closing quote after DefinitionType, so it must supply the text of
     * that member itself. With pageIndex 2 and pageSize 50, the Paging part reads
     * {"PageIndex":2,"PageSize":50}.
     */
    private String buildRequestBody(int pageIndex, String filter, String searchText) {
        String encode = QueryEncoder.encode(this.context, searchText);
        SelectedSort selectedSort = getSort();
        String columnName = selectedSort.getPostValue();
        int direction = selectedSort.getDirection();
        String csvSuffix = DeviceInfo.getCsvSuffix(this.context);
        String csvPrefix = DeviceInfo.getCsvPrefix();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"SearchParameters\": {\"SearchText\":");
        sb.append(TextHelper.isEmpty(encode) ? "\"\"" : "\"" + encode + "\"");
        sb.append(",\"DefinitionType\": \"1\",\"");
        sb.append(filter);
        sb.append("\" },\n \"Columns\":{\"Include_CSV\":\"");
        sb.append(csvPrefix);
        sb.append(csvSuffix);
        sb.append("\"},\n  \"Sorting\":{\"ColumnName\":\"");
        sb.append(columnName);
        sb.append("\",\"Direction\":\"");
        sb.append(String.valueOf(direction));
        sb.append("\"},\n  \"Paging\":{\"PageIndex\":");
        sb.append(pageIndex);
        sb.append(",\"PageSize\":");
        sb.append(this.pageSize);
        sb.append("}\n }");
        return sb.toString();
    }

    /**
     * Lazily loads and caches the sort, so every page of one fetcher uses the sort that was in
     * effect at the first request.
     */
    private SelectedSort getSort() {
        if (this.sort == null) {
            this.sort = new SortPreferences().getSort(this.context);
        }
        return this.sort;
    }

    @Override
    public Boolean hasNextPage() {
        return this.hasMore;
    }

    /**
     * Code -10 marks MXEntityDetailsNotFoundException only while sort is set. When this is called
     * from loadPage, buildRequestBody has already run getSort and filled sort in. Any other type,
     * or an empty one, gives code 0. The message is always the same generic fetch-error text.
     */
    private FetchError createError(String exceptionType) {
        if (TextUtils.isEmpty(exceptionType)) {
            return new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error));
        }
        int code = (exceptionType.equals("MXEntityDetailsNotFoundException") && this.sort != null) ? -10 : 0;
        return new FetchError(code, this.context.getResources().getString(R.string.fetch_data_error));
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at the call sites, lets any
     * Throwable, checked or not, leave a method that declares none. It never returns; the return
     * type exists only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
