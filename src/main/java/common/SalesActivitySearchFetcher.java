package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Method;

import o.AppConfig;
import o.ClassResolver;
import o.FetchResult;
import o.JsonBuilder;
import o.MetadataFactory;
import o.SalesActivityResponse;

/**
 * SearchResultsFragment's server search: the activities of one event type whose fields hold the
 * typed text, page by page. The request goes to the sales activity list's address (looked up as
 * ActivityPageFetcher looks it up) through the app's HTTP client.
 */
public class SalesActivitySearchFetcher implements PagedFetcher<SalesActivity> {
    private final Context context;
    private final int eventCode;
    private final String query;
    private final String smartViewId;
    private final String filterJson;
    private final boolean cancelled;
    private final int pageSize = AppConfig.getInstance().getPageSize();
    private int pageIndex = 1;
    private boolean hasMore = true;

    public SalesActivitySearchFetcher(Context context, int eventCode, String query, String smartViewId,
                                      String filterJson, boolean cancelled) {
        this.context = context;
        this.eventCode = eventCode;
        this.query = query;
        this.smartViewId = smartViewId;
        this.filterJson = filterJson;
        this.cancelled = cancelled;
    }

    @Override
    public synchronized FetchResult<SalesActivity> fetch() {
        if (!hasMore) {
            return null;
        }
        String url;
        try {
            Method method = ((Class<?>) ClassResolver.resolve(9, (char) 0, 17)).getMethod("getItem", Context.class);
            url = (String) method.invoke(null, context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        LSHttpResponse response = MetadataFactory.create(context).post(url, buildRequestBody());
        SalesActivityResponse page = null;
        if (response != null && response.getBody() != null && response.getError() == null) {
            try {
                page = new Gson().fromJson(response.getBody(), SalesActivityResponse.class);
            } catch (Exception ignored) {
            }
        }
        FetchResult<SalesActivity> result = new FetchResult<>();
        if (page == null || page.getList() == null) {
            result.setStatus(1);
            result.setError(new FetchError(-1, StringResources.getString(context, R.string.something_went_wrong)));
            return result;
        }
        result.setStatus(0);
        result.setData(page.getList());
        result.setTotalCount(page.getRecordCount());
        result.setPageIndex(pageIndex);
        // A short page is the last one.
        hasMore = page.getList().size() >= pageSize;
        pageIndex++;
        return result;
    }

    @Override
    public Boolean hasMore() {
        return hasMore;
    }

    private String buildRequestBody() {
        JsonBuilder body = new JsonBuilder();
        body.put("ActivityEvent", eventCode);
        body.put("QuickSearch", query);
        if (!TextUtils.isEmpty(smartViewId)) {
            body.put("SmartViewId", smartViewId);
        }
        if (!TextUtils.isEmpty(filterJson)) {
            body.put("AdvancedSearch", filterJson);
        }
        body.put("IsCancelledSalesActivity", cancelled);
        JsonBuilder paging = new JsonBuilder();
        paging.put("PageIndex", pageIndex);
        paging.put("PageSize", pageSize);
        body.put("Paging", paging);
        return body.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
