/*
 * Pages a table's records from the server with a caller-supplied filter, sort order and optional
 * quick search text. fetchNextPage runs the synchronized fetchPage only while hasMore is set;
 * fetchPage gets the endpoint from a reflective static getItem(Context) call, posts the query for
 * the current page and parses the JSON reply into string maps. A parsed reply advances page; any
 * failure leaves page and hasMore alone, so the next call repeats that page.
 */
package common;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import o.AppConfig;
import o.ClassResolver;
import o.HttpClient;
import com.google.gson.Gson;
import o.MetadataFactory;
import o.PageResult;

public class FilteredRecordFetcher implements Fetcher<HashMap<String, String>> {
    private String cachedFields;
    private Context context;
    private String filter;
    private java.util.List<String> defaultFields;
    private boolean hasMore;
    private boolean appendDefaults;
    private int page;
    private int pageSize;
    private String tableName;
    private String sortOrder;
    /**
     * Empty unless the six-argument constructor supplies one; a null passed there also becomes "".
     */
    private String quickSearch = "";

    /**
     * The search and smart view lists: the same request with the searched text as its quick
     * search.
     */
    public FilteredRecordFetcher(Context context, String tableName, String filter, String quickSearch, String sortOrder, boolean appendDefaults) {
        this(context, tableName, filter, sortOrder, appendDefaults);
        this.quickSearch = quickSearch == null ? "" : quickSearch;
    }

    public FilteredRecordFetcher(Context context, String tableName, String filter, String sortOrder, boolean appendDefaults) {
        this.hasMore = true;
        this.page = 1;
        // Split keeps the spaces around names, e.g. "mx_Custom_1 "; resolveFields joins them back
        // unchanged when appendDefaults is false.
        this.defaultFields = Arrays.asList(TextUtils.split("ActivityEvent_Note, PACreatedOn,mx_Custom_1 , Status, Owner, mx_Custom_3 , mx_Custom_5, mx_Custom_6, mx_Custom_7, mx_Custom_8, mx_Custom_9, mx_Custom_10,CreatedOn,CreatedBy,ModifiedOn,ModifiedBy,P_Mobile,P_DoNotCall,P_DoNotEmail,P_Latitude,P_Longitude,mx_Custom_2", ","));
        this.context = context;
        this.tableName = tableName;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.appendDefaults = appendDefaults;
        // The page size always comes from AppConfig and serves both as the request limit and as
        // the hasMore threshold.
        this.pageSize = AppConfig.getInstance().getPageSize();
    }

    @Override
    public PageResult<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        if (hasNextPage()) {
            return fetchPage();
        }
        return null;
    }

    private synchronized PageResult<HashMap<String, String>> fetchPage() {
        PageResult<HashMap<String, String>> result = new PageResult<>();
        HttpClient service = MetadataFactory.forContext(this.context);
        String url;
        // Looks up the request URL reflectively.
        try {
            int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
            float maxVolume = AudioTrack.getMaxVolume();
            Method method = ((Class) ClassResolver.resolve(first,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 18)).getMethod("getItem", Context.class);
            // invoke(null, ...) needs getItem to be static; its String result is the endpoint
            // posted to.
            url = (String) method.invoke(null, this.context);
        } catch (Throwable e) {
            // Reflection wraps getItem's own exceptions, so the cause is rethrown where present; a
            // missing class or method is rethrown as caught.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        LSHttpResponse response = service.post(url, buildSelectFields());
        // No response, an error or no body: returns status 1 with the page number as the total
        // count, without advancing page.
        if (response == null || response.getError() != null || response.getBody() == null) {
            result.setStatus(1);
            result.setTotalCount((long) this.page);
            result.setError(new FetchError(0, ResourceText.getString(this.context, R.string.som_server_error_message)));
            return result;
        }
        java.util.List<HashMap<String, String>> list = null;
        long recordCount = 0;
        try {
            JSONObject jSONObject = new JSONObject(response.getBody());
            // A body that is not JSON, or that lacks "List", leaves list null, since Gson returns
            // null for the empty optString, giving the error result.
            list = (java.util.List<HashMap<String, String>>) new Gson().fromJson(jSONObject.optString("List"), new TypeToken<java.util.List<HashMap<String, String>>>() {
            }.getType());
            try {
                // optLong gives 0 when RecordCount is missing or not a number.
                recordCount = jSONObject.optLong("RecordCount");
            } catch (Exception e) {
                // the record count stays 0
            }
        } catch (Exception e) {
            // an unparsable body is reported as an error below
        }
        if (list != null) {
            // With a page size of 20, 20 rows keep hasMore true and 19 rows end paging.
            this.hasMore = list.size() >= this.pageSize;
            result.setStatus(0);
            result.setItems(list);
            result.setTotalCount(recordCount);
            result.setNextPage(++this.page);
        } else {
            result.setStatus(1);
            result.setTotalCount((long) this.page);
            result.setError(new FetchError(0, ResourceText.getString(this.context, R.string.som_server_error_message)));
        }
        return result;
    }

    private String buildSelectFields() {
        String fields = resolveFields();
        // page is read before any increment, so page 1 is requested first; filter and quick search
        // go first, the sort order last.
        return QueryBuilder.build(this.filter, this.quickSearch, this.tableName, this.page, this.pageSize, new EntityPreferences().get(this.context, this.tableName), fields, this.sortOrder);
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }

    private String resolveFields() {
        // Defaults only unless appendDefaults is set; once cachedFields is set it is returned for
        // every page.
        if (!this.appendDefaults && this.cachedFields == null) {
            this.cachedFields = TextUtils.join(",", this.defaultFields);
        }
        if (this.cachedFields != null) {
            return this.cachedFields;
        }
        java.util.List<String> extraFields = FieldCatalog.getFieldNames(this.context, this.tableName);
        java.util.List<String> arrayList = new ArrayList<>(this.defaultFields);
        // Adds catalog names missing from the defaults, in catalog order; an empty catalog leaves
        // just the defaults.
        if (extraFields.size() != 0) {
            for (String field : extraFields) {
                if (!arrayList.contains(field)) {
                    arrayList.add(field);
                }
            }
        }
        this.cachedFields = TextUtils.join(",", arrayList);
        return this.cachedFields;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
