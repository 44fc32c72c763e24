/*
 * Pages through sales activities tied to one related company id. Each fetch serializes a JSON
 * filter, wraps it with the current page and page size into a request body, and posts it to a URL
 * returned by a reflective static call. The reply is parsed into a ResultPage. The page counter
 * and hasMore are shared mutable state that only a successful parse advances. An empty body, a
 * failed post or an unparsable reply yields a status-1 page with an error, while exceptions from
 * the lookup or the post are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityPageFetcher implements Fetcher<SalesActivity> {
    private Context context;
    /**
     * One-based. It is sent with each request and stamped on the returned page, then incremented
     * only after a successful parse.
     */
    private int page = 1;
    private final int pageSize = AppConfig.getInstance().getPageSize();
    /**
     * Starts true so the first call fetches. Once it is false, getNextPage returns null instead of
     * throwing.
     */
    private boolean hasMore = true;
    private String relatedCompanyId;

    public ActivityPageFetcher(Context context, String relatedCompanyId) {
        this.context = context;
        this.relatedCompanyId = relatedCompanyId;
    }

    @Override
    public ResultPage<SalesActivity> getNextPage() throws NoNextPageAvailableException {
        if (hasNextPage())
            return fetchPage();
        else
            return null;
    }

    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }

    private ResultPage<SalesActivity> fetchPage() {
        try {
            // Locking on this object makes building the body, posting and updating page and
            // hasMore one step, so concurrent callers cannot send the same page number twice.
            synchronized (this) {
                ResultPage<SalesActivity> results = new ResultPage<>();

                String data = buildRequestBody();

                // A null or empty body returns an error page and leaves page and hasMore
                // untouched, so a later call retries the same page.
                if (TextUtils.isEmpty(data)) {
                    results.setStatus(1);
                    results.setError(new FetchException(0, ResourceHelper.getString(context, 2131888206)));
                    return results;
                }

                String url;
                try {
                    Object[] args = {context};
                    // The URL is provided by a class that is resolved and invoked reflectively
                    Method method = ((Class) ClassResolver.resolve(9 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            Gravity.getAbsoluteGravity(0, 0) + 17)).getMethod("getItem", Context.class);
                    url = (String) method.invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the original cause is rethrown
                    // when present and the outer catch passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                PageResponse pagedResponse = null;

                LSHttpResponse httpResponse = MetadataFactory.create(context).post(url, data);

                if (httpResponse == null || httpResponse.getBody() == null || httpResponse.getError() != null) {
                    results.setStatus(1);
                    results.setError(new FetchException(0, ResourceHelper.getString(context, 2131886881)));
                    return results;
                } else {
                    JsonParser parser = new JsonParser();
                    try {
                        // A parse exception is swallowed and leaves pagedResponse null, which the
                        // check below turns into an error page.
                        pagedResponse = parser.fromJson(httpResponse.getBody(), PageResponse.class);
                    } catch (Exception ex) {

                    }

                    if (pagedResponse == null || pagedResponse.getItems() == null) {
                        results.setStatus(1);
                        results.setError(new FetchException(0, ResourceHelper.getString(context, 2131887976)));
                        return results;
                    } else {
                        //If the response size is less than the page size we can safely assume there is no more data
                        int responseSize = pagedResponse.getItems().size();

                        results.setStatus(0);
                        results.setItems(pagedResponse.getItems());
                        results.setTotalCount(pagedResponse.getTotalCount());

                        results.setPage(page);
                        // Example: with pageSize 20, a reply of 20 items keeps hasMore true and a
                        // reply of 7 ends paging. An exactly full last page costs one more
                        // request, which returns fewer items.
                        hasMore = responseSize >= pageSize;
                        page++;

                        return results;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private String buildRequestBody() {
        // Reads page and pageSize when called, so each body carries the page that is about to be
        // fetched.
        return ProspectHelper.buildUrl(buildFilter(), null, "30", page, pageSize);
    }

    private String buildFilter() {
        try {
            FilterRequest request = new FilterRequest();
            request.setOperator("And");
            request.setTimeZone("India Standard Time");
            List<FilterCondition> conditions = new ArrayList<>();
            FilterCondition condition1 = new FilterCondition();
            condition1.setFieldName("Activity");
            condition1.setOperator("and");
            FilterCondition condition2 = new FilterCondition();
            condition2.setFieldName("Lead");
            condition2.setOperator("and");
            List<FilterItem> lookFor = new ArrayList<>();
            List<FilterItem> lookIn = new ArrayList<>();
            // The Lead condition matching the company id is added before the Activity condition
            // that restricts event and status reason, and the request joins them with And.
            lookIn.add(FilterItemFactory.create("ActivityEvent", "PAEvent", "30"));
            lookIn.add(FilterItemFactory.create("StatusReason", "PAEvent", "0"));
            lookFor.add(FilterItemFactory.create("RelatedCompanyId", "String", relatedCompanyId));
            condition2.setItems(lookFor);
            conditions.add(condition2);
            condition1.setItems(lookIn);
            conditions.add(condition1);
            request.setConditions(conditions);
            return new JsonParser().toJson(request);
        } catch (Exception ex) {
            //Unexpected condition. Need to handle it properly
            return null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
