/*
 * Pages one table's records from the server as string maps. fetchNextPage calls the synchronized
 * fetchPage only while hasMore holds; fetchPage gets the endpoint reflectively, posts a query for
 * the current page with the configured limit, stored preferences and resolved fields, then parses
 * the JSON reply. Success advances page and recomputes hasMore; failure leaves both unchanged, so
 * the next call retries that page.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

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

public class EntityRecordFetcher implements Fetcher<HashMap<String, String>> {
    /**
     * Read from AppConfig once; it is both the row count asked for and the threshold for hasMore.
     */
    private final int recordLimit;
    private String cachedFields;
    private Context context;
    private String filter;
    private java.util.List<String> defaultFields;
    private boolean hasMore;
    private boolean appendDefaults;
    private int page;
    private int pageSize;
    private String tableName;

    public EntityRecordFetcher(Context context, int pageSize, String tableName, String filter, boolean appendDefaults) {
        this.hasMore = true;
        this.page = 1;
        // TextUtils.split does not trim, so entries keep spaces such as " Status"; joining them
        // with "," restores the original string.
        this.defaultFields = Arrays.asList(TextUtils.split("ActivityEvent_Note, PACreatedOn,mx_Custom_1 , Status, Owner, mx_Custom_3 , mx_Custom_5, mx_Custom_6, mx_Custom_7, mx_Custom_8, mx_Custom_9, mx_Custom_10,CreatedOn,CreatedBy,ModifiedOn,ModifiedBy,P_Mobile,P_DoNotCall,P_DoNotEmail,P_Latitude,P_Longitude,mx_Custom_2", ","));
        this.context = context;
        this.pageSize = pageSize;
        this.tableName = tableName;
        this.filter = filter;
        this.appendDefaults = appendDefaults;
        this.recordLimit = AppConfig.getInstance().getPageSize();
    }

    @Override
    public PageResult<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        if (hasNextPage().booleanValue()) {
            return fetchPage();
        }
        return null;
    }

    /**
     * Synchronized so overlapping fetches run in turn, each seeing the page the previous one
     * advanced.
     */
    private synchronized PageResult<HashMap<String, String>> fetchPage() {
        PageResult<HashMap<String, String>> result = new PageResult<>();
        HttpClient service = MetadataFactory.forContext(this.context);
        String url;
        // Looks up the request URL reflectively.
        try {
            Method method = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 9,
                    (char) TextUtils.getOffsetAfter("", 0), Color.blue(0) + 17))
                    .getMethod("getItem", Context.class);
            url = (String) method.invoke(null, this.context);
        } catch (Throwable e) {
            // invoke wraps exceptions thrown by getItem in InvocationTargetException, so the cause
            // is rethrown to surface the real failure; other throwables pass unchanged.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        LSHttpResponse response = service.post(url, buildQuery());
        // Failed or empty response: page and hasMore stay as they were, and the total count
        // carries the page number.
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
            // optString yields "" for a missing key and Gson returns null for empty input, so a
            // reply without "List" lands in the error branch.
            list = (java.util.List<HashMap<String, String>>) new Gson().fromJson(jSONObject.optString("List"), new TypeToken<java.util.List<HashMap<String, String>>>() {
            }.getType());
            try {
                recordCount = jSONObject.optLong("RecordCount");
            } catch (Exception e) {
                // the record count stays 0
            }
        } catch (Exception e) {
            // an unparsable body is reported as an error below
        }
        if (list != null) {
            // A full page means more may follow: with a limit of 25, 25 rows keep paging and 24
            // stop it.
            this.hasMore = list.size() >= this.recordLimit;
            result.setStatus(0);
            result.setItems(list);
            result.setTotalCount(recordCount);
            // Pre-increment: after fetching page 1, both the stored page and nextPage become 2.
            result.setNextPage(++this.page);
        } else {
            result.setStatus(1);
            result.setTotalCount((long) this.page);
            result.setError(new FetchError(0, ResourceText.getString(this.context, R.string.som_server_error_message)));
        }
        return result;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }

    private String buildQuery() {
        String condition = QueryBuilder.toCondition(this.tableName);
        String resolveFields = resolveFields();
        // page is read before fetchPage increments it, so the first request asks for page 1.
        return QueryBuilder.build(condition, "", this.tableName, this.page, this.recordLimit, new EntityPreferences().get(this.context, this.tableName), resolveFields, this.filter);
    }

    private String resolveFields() {
        // Without appendDefaults only the defaults are used; either way the list is built once and
        // reused for every later page.
        if (!this.appendDefaults && this.cachedFields == null) {
            this.cachedFields = TextUtils.join(",", this.defaultFields);
        }
        if (this.cachedFields != null) {
            return this.cachedFields;
        }
        java.util.List<String> extraFields = FieldCatalog.getFieldNames(this.context, this.tableName);
        java.util.List<String> arrayList = new ArrayList<>(this.defaultFields);
        // Catalog names are appended in order unless already present: defaults A,B plus catalog
        // B,C give A,B,C.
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
