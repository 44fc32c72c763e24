/*
 * Pages through account records. Each fetch builds a JSON body from the company type, quick
 * search, columns, sorting, paging and optional filter fields. It posts the body to a URL obtained
 * by reflection and turns each record's attribute list into a name-to-value map. pageIndex starts
 * at 1 and advances only after a successful page. hasMore turns false once a page returns fewer
 * records than pageSize, and after that fetch returns null. Request and parse problems come back
 * as a result with status 1 and a FetchError, while failures of the URL lookup are rethrown.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.AccountAttribute;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.Gson;

import common.PagedFetcher;
import common.FetchError;
import common.ResourceStrings;

public class AbstractFetcherFactory implements PagedFetcher<HashMap<String, String>> {
    private final String advancedSearch;
    private final String companyTypeId;
    private final Context context;
    private final String filterJson;
    /**
     * It starts true, so the first fetch always sends a request.
     */
    private boolean hasMore = true;
    private final int pageSize = AppConfig.getInstance().getPageSize();
    /**
     * This index is 1-based and sent as PageIndex.
     */
    private int pageIndex = 1;
    private String quickSearch;

    public AbstractFetcherFactory(Context context, String companyTypeId, String filterJson, String advancedSearch, String quickSearch) {
        this.context = context;
        this.companyTypeId = companyTypeId;
        this.filterJson = filterJson;
        this.advancedSearch = advancedSearch;
        this.quickSearch = quickSearch;
    }

    @Override
    public FetchResult<HashMap<String, String>> fetch() {
        // Once paging has ended, this returns null rather than an error result.
        if (hasMore().booleanValue()) {
            return fetchPage();
        }
        return null;
    }

    private FetchResult<HashMap<String, String>> fetchPage() {
        try {
            FetchResult<HashMap<String, String>> result;
            // Locking on this keeps body building, the request and the pageIndex/hasMore updates
            // together, so two concurrent fetches get consecutive pages.
            synchronized (this) {
                result = new FetchResult<>();
                String body = buildRequestBody();
                // buildRequestBody returns null when filterJson does not parse, and that null or
                // empty body gives the filter-prompt error instead of the server error.
                if (!TextUtils.isEmpty(body)) {
                    String url;
                    try {
                        // The request URL comes from extraCommand(Context) of a class resolved at runtime
                        Method method = ((Class) ClassResolver.resolve(android.graphics.Color.rgb(0, 0, 0) + 16777225,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                android.graphics.Color.rgb(0, 0, 0) + 16777233))
                                .getMethod("extraCommand", Context.class);
                        url = (String) method.invoke(null, this.context);
                    } catch (Throwable e) {
                        // A reflective call wraps the target's exception in
                        // InvocationTargetException. The cause is unwrapped here, and sneakyThrow
                        // passes it out unchanged below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    LSHttpResponse response = MetadataFactory.create(this.context).post(url, body);
                    // A null response, a missing body or a non-null error all fall through to the
                    // generic server error further down.
                    if (response != null && response.getBody() != null && response.getError() == null) {
                        try {
                            JSONObject json = new JSONObject(response.getBody());
                            // A JSON Status of "Error", in any letter case, reports the server's
                            // ExceptionMessage. A body that is not a JSON object is ignored here,
                            // so Gson still gets to parse it.
                            if (json.optString("Status").equalsIgnoreCase("Error")) {
                                result.setStatus(1);
                                result.setError(new FetchError(-1, json.optString("ExceptionMessage")));
                                return result;
                            }
                        } catch (Exception unused) {
                        }
                        AccountListResponse searchResponse = null;
                        try {
                            searchResponse = new Gson().fromJson(response.getBody(), AccountListResponse.class);
                        } catch (Exception unused2) {
                        }
                        if (searchResponse == null) {
                            result.setStatus(1);
                            result.setError(new FetchError(-1, ResourceStrings.getString(this.context, R.string.som_server_error_message)));
                            return result;
                        }
                        // toRows returns null only when the record list itself is null.
                        List<HashMap<String, String>> rows = toRows(searchResponse.getRecords());
                        if (rows == null) {
                            result.setStatus(1);
                            result.setError(new FetchError(-1, ResourceStrings.getString(this.context, R.string.som_server_error_message)));
                            return result;
                        }
                        result.setStatus(0);
                        result.setData(rows);
                        result.setTotalCount((long) searchResponse.getTotalCount());
                        result.setPageIndex(this.pageIndex);
                        // With pageSize 50, a page of 50 keeps paging on and a page of 37 ends it.
                        // After a full last page, the next request succeeds with no rows and then
                        // ends paging.
                        this.hasMore = searchResponse.getRecords().size() >= this.pageSize;
                        this.pageIndex++;
                        return result;
                    }
                    result.setStatus(1);
                    result.setError(new FetchError(-1, ResourceStrings.getString(this.context, R.string.som_server_error_message)));
                    return result;
                }
                result.setStatus(1);
                result.setError(new FetchError(-1, ResourceStrings.getString(this.context, R.string.lbl_som_filter_prompt_error)));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private List<HashMap<String, String>> toRows(List<AccountListResponse.Record> resultItems) {
        if (resultItems == null) {
            return null;
        }
        List<HashMap<String, String>> arrayList = new ArrayList<>();
        // Records without attributes add no row, so there can be fewer rows than records. A
        // repeated attribute name keeps its last value.
        for (AccountListResponse.Record resultItem : resultItems) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (resultItem.getAttributes() != null) {
                for (AccountAttribute accountAttribute : resultItem.getAttributes()) {
                    hashMap.put(accountAttribute.getAttribute(), accountAttribute.getValue());
                }
                arrayList.add(hashMap);
            }
        }
        return arrayList;
    }

    private String buildRequestBody() {
        // The quick search is replaced by SessionManager.ensureSession's result and kept that way
        // for later pages.
        this.quickSearch = SessionManager.ensureSession(this.context, this.quickSearch);
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("CompanyTypeId", this.companyTypeId);
        jsonBuilder.put("QuickSearch", this.quickSearch);
        JsonBuilder jsonBuilder2 = new JsonBuilder();
        jsonBuilder2.put("Include_CSV", AccountColumns.getColumnsCsv());
        jsonBuilder.putObject("Columns", jsonBuilder2);
        // Sort column and direction come from parseSortKey for this company type.
        SortOrder sortSpec = new LeadAssociationChangeViewHolder().parseSortKey(this.context, this.companyTypeId);
        JsonBuilder jsonBuilder3 = new JsonBuilder();
        jsonBuilder3.put("ColumnName", sortSpec.getColumnName());
        jsonBuilder3.put("Direction", sortSpec.getDirection());
        jsonBuilder.putObject("Sorting", jsonBuilder3);
        JsonBuilder jsonBuilder4 = new JsonBuilder();
        jsonBuilder4.putValue("PageIndex", Integer.valueOf(this.pageIndex));
        jsonBuilder4.putValue("PageSize", Integer.valueOf(this.pageSize));
        jsonBuilder.putObject("Paging", jsonBuilder4);
        if (!TextUtils.isEmpty(this.advancedSearch)) {
            jsonBuilder.put("AdvancedSearch", this.advancedSearch);
        }
        try {
            if (!TextUtils.isEmpty(this.filterJson)) {
                JSONObject filter = new JSONObject(this.filterJson);
                if (!TextUtils.isEmpty(filter.optString("OwnerUserId"))) {
                    jsonBuilder.put("OwnerUserId", filter.optString("OwnerUserId"));
                }
                if (!TextUtils.isEmpty(filter.optString("Stage"))) {
                    jsonBuilder.put("Stage", filter.optString("Stage"));
                }
                // The date range is sent only when both DatePickerFrom and DatePickerTo are
                // non-empty, and DatePickerField is copied with them as found in the filter.
                if (!TextUtils.isEmpty("DatePickerField") && !TextUtils.isEmpty(filter.optString("DatePickerFrom")) && !TextUtils.isEmpty(filter.optString("DatePickerTo"))) {
                    jsonBuilder.put("DatePickerField", filter.optString("DatePickerField"));
                    jsonBuilder.put("DatePickerFrom", filter.optString("DatePickerFrom"));
                    jsonBuilder.put("DatePickerTo", filter.optString("DatePickerTo"));
                }
            }
            return jsonBuilder.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public Boolean hasMore() {
        return Boolean.valueOf(this.hasMore);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is without a throws clause.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
