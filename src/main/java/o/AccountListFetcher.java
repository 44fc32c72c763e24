/*
 * fetch returns null once the last page has been seen; otherwise fetchPage builds a JSON request
 * for the current page, posts it to a URL obtained reflectively, and turns the reply into a list
 * of attribute-name-to-value maps. Every failure returns a result with status 1 and a FetchError
 * of code -1 and leaves the page index and the more-pages flag untouched, so the next call retries
 * the same page. Only a successful page advances that state.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.AccountAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.Gson;

import common.PagedFetcher;
import common.FetchError;
import common.StringResources;

/**
 * Pages through accounts of one company type, within an advanced search where one is given; each
 * successful fetch advances the page index and updates whether more pages remain.
 */
public class AccountListFetcher implements PagedFetcher<HashMap<String, String>> {
    /**
     * Starts true so the first fetch always runs; cleared once a page comes back shorter than the
     * page size.
     */
    private boolean hasMorePages = true;
    private final int pageSize = AppConfig.getInstance().getPageSize();
    /**
     * One-based page number sent in the request and incremented only after a successful page.
     */
    private int pageIndex = 1;
    private Context context;
    private String companyTypeId;
    private String advanceSearch;

    public AccountListFetcher(Context context, String companyTypeId) {
        this.context = context;
        this.companyTypeId = companyTypeId;
    }

    public AccountListFetcher(Context context, String companyTypeId, String advanceSearch) {
        this(context, companyTypeId);
        this.advanceSearch = advanceSearch;
    }

    @Override
    public FetchResult<HashMap<String, String>> fetch() {
        // Returns null rather than an empty result once paging is over, so callers must handle
        // null.
        if (hasMore().booleanValue()) {
            return fetchPage();
        }
        return null;
    }

    private FetchResult<HashMap<String, String>> fetchPage() {
        // Holding the instance lock across the whole request keeps concurrent fetches from sending
        // the same page index or both advancing it.
        synchronized (this) {
            FetchResult<HashMap<String, String>> result = new FetchResult<>();
            String requestBody = buildRequestBody();
            // An empty request body yields the filter-prompt error without contacting the server.
            if (TextUtils.isEmpty(requestBody)) {
                result.setStatus(1);
                result.setError(new FetchError(-1, StringResources.getString(this.context, R.string.lbl_som_filter_prompt_error)));
                return result;
            }
            String url;
            Context context = this.context;
            // The request URL comes from a reflectively resolved class
            try {
                url = (String) ((Class) ClassResolver.resolve(9 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (-1 - MotionEvent.axisFromString("")), 16 - android.os.Process.getGidForName(""))).getMethod("extraCommand", new Class[]{Context.class}).invoke(null, new Object[]{context});
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method in InvocationTargetException, so
                // its cause is rethrown when present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse response = MetadataFactory.getInstance(this.context).post(url, requestBody);
            // A missing response, a missing body and a transport error all map to the same generic
            // server error.
            if (response == null || response.getBody() == null || response.getError() != null) {
                result.setStatus(1);
                result.setError(new FetchError(-1, StringResources.getString(this.context, R.string.som_server_error_message)));
                return result;
            }
            // The server may answer with an error payload instead of the account list
            try {
                JSONObject jsonObject = new JSONObject(response.getBody());
                // Status is compared case-insensitively; a body that is not a JSON object throws
                // here and falls through to the Gson parse below.
                if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                    result.setStatus(1);
                    result.setError(new FetchError(-1, jsonObject.optString("ExceptionMessage")));
                    return result;
                }
            } catch (Exception e) {
            }
            AccountListResponse accountListResponse = null;
            try {
                accountListResponse = new Gson().fromJson(response.getBody(), AccountListResponse.class);
            } catch (Exception e) {
            }
            // A swallowed parse failure leaves this null, which is reported as a server error.
            if (accountListResponse == null) {
                result.setStatus(1);
                result.setError(new FetchError(-1, StringResources.getString(this.context, R.string.som_server_error_message)));
                return result;
            }
            List<HashMap<String, String>> accounts = toAttributeMaps(accountListResponse.getRecords());
            // Null only when the reply has no records list; an empty list is a valid, empty page.
            if (accounts == null) {
                result.setStatus(1);
                result.setError(new FetchError(-1, StringResources.getString(this.context, R.string.som_server_error_message)));
                return result;
            }
            result.setStatus(0);
            result.setData(accounts);
            result.setTotalCount((long) accountListResponse.getTotalCount());
            // Set before the increment, so the result reports the page just fetched.
            result.setPageIndex(this.pageIndex);
            // A full page means more may follow: with a page size of 25, 25 records keep paging
            // and 24 end it, and a total that is an exact multiple of 25 costs one extra fetch
            // that returns an empty page.
            this.hasMorePages = accountListResponse.getRecords().size() >= this.pageSize;
            this.pageIndex++;
            return result;
        }
    }

    private List<HashMap<String, String>> toAttributeMaps(List<AccountListResponse.Record> records) {
        if (records == null) {
            return null;
        }
        List<HashMap<String, String>> arrayList = new ArrayList();
        for (AccountListResponse.Record record : records) {
            HashMap hashMap = new HashMap();
            // Records without attributes are skipped, so the list can be shorter than the records
            // returned; a repeated attribute name keeps its last value.
            if (record.getAttributes() == null) {
                continue;
            } else {
                for (AccountAttribute accountAttribute : record.getAttributes()) {
                    hashMap.put(accountAttribute.getAttribute(), accountAttribute.getValue());
                }
                arrayList.add(hashMap);
            }
        }
        return arrayList;
    }

    /**
     * Assembles the company type, the column list, the sort order read by parseSortKey and the
     * paging; AdvancedSearch is added only when one was given.
     */
    private String buildRequestBody() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("CompanyTypeId", this.companyTypeId);
        JsonBuilder jsonBuilder2 = new JsonBuilder();
        jsonBuilder2.put("Include_CSV", AccountColumns.getColumnsCsv());
        jsonBuilder.putObject("Columns", jsonBuilder2);
        jsonBuilder2 = new JsonBuilder();
        SortOrder sortOrder = new LeadAssociationChangeViewHolder().parseSortKey(this.context, this.companyTypeId);
        jsonBuilder2.put("ColumnName", sortOrder.getColumnName());
        jsonBuilder2.put("Direction", sortOrder.getDirection());
        jsonBuilder.putObject("Sorting", jsonBuilder2);
        jsonBuilder2 = new JsonBuilder();
        jsonBuilder2.putNumber("PageIndex", Integer.valueOf(this.pageIndex));
        jsonBuilder2.putNumber("PageSize", Integer.valueOf(this.pageSize));
        jsonBuilder.putObject("Paging", jsonBuilder2);
        if (this.advanceSearch != null) {
            jsonBuilder.put("AdvancedSearch", this.advanceSearch);
        }
        return jsonBuilder.toString();
    }

    @Override
    public Boolean hasMore() {
        return Boolean.valueOf(this.hasMorePages);
    }

    /**
     * The unchecked cast to a type parameter lets any Throwable, checked or not, escape undeclared
     * and unwrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
