/*
 * Pages through prospect search results. Each call posts a JSON search request built from the
 * keyword, search mode and paging counters, then turns the reply into a ProspectFetchResult.
 * fetchPage refuses to run once hasMore is false. Otherwise the synchronized fetchPageInternal
 * builds the body, resolves the URL and posts it, and it updates page and hasMore only after a
 * successful parse. Failures come back as a result with status 1 and an error object rather than
 * an exception, except failures of the URL lookup.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;

import java.lang.reflect.Method;
import java.util.List;

public class ProspectSearchFetcher implements Fetcher<Prospect> {

    private final Context context;
    private int pageSize;
    private String searchText;
    /**
     * Starts true so the first call always goes out, and becomes false when a page reports fewer
     * than pageSize records.
     */
    private Boolean hasMore = true;
    /**
     * One-based index sent as PageIndex, advanced only after a parsed response.
     */
    private int page = 1;
    private String searchKey;
    /**
     * Filled on the first request body and reused for later pages.
     */
    private String columnsSuffix = "";

    public ProspectSearchFetcher (Context context, int pageSize, String keyword, String searchBy) {

        this.context = context;
        this.pageSize = pageSize;
        this.searchText = keyword;
        this.searchKey = searchBy;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding fetch() throws NoNextPageAvailableException {
        return fetchPage();
    }

    public ProspectFetchResult fetchPage() throws NoNextPageAvailableException {
        ProspectFetchResult fetchResult;

        // After a short page, every further call throws here, so callers check hasNextPage first.
        if (!hasMore)
            throw new NoNextPageAvailableException();
        fetchResult = fetchPageInternal();
        return fetchResult;
    }

    /**
     * Synchronized on the instance so two callers cannot read the same page value or interleave
     * their updates to page and hasMore.
     */
    private synchronized ProspectFetchResult fetchPageInternal() {
        ProspectFetchResult fetchResult = new ProspectFetchResult();

        String postObject = buildRequestBody(page, searchKey, searchText);
        ApiClient client = UrlConnectionHttpClient$3.extraCallback(context, true);
        // the search URL is resolved through a reflective lookup
        String url;
        // The search URL comes from a static method that takes the Context and is looked up by
        // reflection. Reflection wraps the invoked method's own exception as the cause, so that
        // cause is rethrown when present; otherwise the reflective failure itself is rethrown.
        try {
            Method urlMethod = ((Class) IPublicClientApplication.ICustomTabsCallback(TextUtils.indexOf("", "") + 9,
                    (char) Color.red(0), 17 - View.resolveSizeAndState(0, 0, 0)))
                    .getMethod("getNotifyChildrenChangedOptions", Context.class);
            url = (String) urlMethod.invoke(null, context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        LSHttpResponse httpResponse = client.post(url, postObject);
        AzureActiveDirectoryTokenRequest response = null;
        // A null response, an HTTP error, an empty body, a body with an error status or an
        // unparsable body each ends with status 1. Only the HTTP error case keeps the server's
        // error code; the others use 0.
        if (httpResponse != null) {
            String res = httpResponse.getBody();
            if (httpResponse.getError() != null) {
                fetchResult.setStatus(1);
                fetchResult.setError(new OpportunityTabDetailsFetcherFactory(httpResponse.getError().getCode(), context.getResources().getString(R.string.unable_to_communicate_with)));
                return fetchResult;
            }
            if(res != null && !res.isEmpty()) {
                // Bodies containing this error-status marker are never parsed.
                if (!res.contains("\"Status\":\"Error\"")) {
                    try {
                        response = new Gson().fromJson(res, AzureActiveDirectoryTokenRequest.class);
                    } catch (Exception e) {
                        // an unparsable response is reported as an error below
                    }
                    if(response != null) {
                        List<Prospect> prospects = ProspectParser.toProspects(response);
                        long count = response.extraCallback();
                        // Example: with pageSize 25, a count of 12 sets hasMore to false and the
                        // next fetchPage throws, while a count of 25 or more keeps paging.
                        if (count < pageSize)
                            hasMore = false;
                        else
                            hasMore = true;

                        fetchResult.setTotalCount(count);
                        fetchResult.setStatus(0);
                        fetchResult.setItems(prospects);
                        fetchResult.setPageIndex(page);
                        fetchResult.setResponseInfo(ProspectListHelper.getResponseInfo(response));
                        // Incremented after the result records the current index, so a failed call
                        // retries the same page next time.
                        page++;
                    } else {
                        fetchResult.setStatus(1);
                        fetchResult.setError(new OpportunityTabDetailsFetcherFactory(0, context.getResources().getString(R.string.unable_to_communicate_with)));
                    }
                } else {
                    fetchResult.setStatus(1);
                    fetchResult.setError(new OpportunityTabDetailsFetcherFactory(0, context.getResources().getString(R.string.unable_to_communicate_with)));
                }
            } else {
                fetchResult.setStatus(1);
                fetchResult.setError(new OpportunityTabDetailsFetcherFactory(0, context.getResources().getString(R.string.unable_to_communicate_with)));
            }
        } else {
            fetchResult.setStatus(1);
            fetchResult.setError(new OpportunityTabDetailsFetcherFactory(0, context.getResources().getString(R.string.unable_to_communicate_with)));
        }
        return fetchResult;

    }

    private String buildRequestBody(int page, String searchMode, String searchText) {
        searchText = SearchTextFormatter.format(context, searchText);
        String columnSet = ProspectListHelper.getColumns();
        if (TextUtils.isEmpty(columnsSuffix))
            columnsSuffix = ColumnSuffixes.forColumns(columnSet);
        // Sorts by CreatedOn and sends page and pageSize as the paging block. A null or empty
        // formatted search text is sent as an empty string.
        String requestBody =
                "{\"SearchParameters\": {" +
                        "\"SearchText\":" + (StringHelper.isNullOrEmpty(searchText) ? "\"\"" : "\"" + searchText + "\"") + "," +
                        "\"DefinitionType\": \"" + "1" + "\"," +
                        "\"" + searchMode + "\"" +
                        " }," +
                        "\n" +
                        " \"Columns\":{\"Include_CSV\":\"" + columnSet + "" + columnsSuffix + "\"}," +
                        "\n" +
                        "  \"Sorting\":{\"ColumnName\":\"" + "CreatedOn" + "\",\"Direction\":\"" + "1" + "\"}," +
                        "\n" +
                        "  \"Paging\":{\"PageIndex\":" + page + ",\"PageSize\":" + pageSize + "}" +
                        "\n }";

        return requestBody;
    }

    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
