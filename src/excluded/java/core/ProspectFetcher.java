/*
 * Fetches prospects for a company and a quick-search text in a single request. fetch delegates to
 * fetchPage while hasMore is true; fetchPage builds the body with buildRequestJson, resolves the
 * service address and posts it through HttpService. It then turns the JSON reply into a
 * FetchResult. Failures give status 1, mostly with a generic error; success gives status 0 with
 * the parsed list and clears hasMore, so later fetch calls return null.
 */
package core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import java.lang.reflect.Method;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProspectFetcher implements Fetcher<Prospect> {
    private Context context;
    private String companyId;
    private String quickSearch;
    /**
     * Cleared only after a successful reply, so failed fetches leave it true and can be retried.
     */
    private Boolean hasMore = true;

    public ProspectFetcher(Context context, String companyId, String quickSearch) {
        this.context = context;
        this.companyId = companyId;
        this.quickSearch = quickSearch;
    }


    @Override
    public FetchResult<Prospect> fetch() {
        // Returns null rather than an empty result once the single page has been loaded.
        if (!hasMore) return null;
        return fetchPage();
    }

    @Override
    public Boolean hasMore() {
        return hasMore;
    }

    /**
     * SneakyThrows lets the checked Throwable from the reflective call be rethrown without a
     * throws clause; synchronized stops concurrent calls on one fetcher from overlapping.
     */
    @SneakyThrows
    private synchronized FetchResult<Prospect> fetchPage() {
        FetchResult<Prospect> result
                = new FetchResult<>();

        String jsonRequest = buildRequestJson();
        // A null body gives status 1 with no error object, unlike the later failure paths.
        if (jsonRequest == null) {
            result.setStatus(1);
            return result;
        }

        // The address is obtained by reflection on a class looked up at runtime.
        String sockURL;
        try {
            Method method = ((Class<?>) ClassLookup.find(9 - View.resolveSize(0, 0),
                    (char) (android.graphics.Color.rgb(0, 0, 0) + 16777216),
                    MotionEvent.axisFromString("") + 18)).getMethod("getDefaultImpl", Context.class);
            sockURL = (String) method.invoke(null, context);
        } catch (Throwable e) {
            // Unwrapping the cause surfaces the exception thrown inside getDefaultImpl rather than
            // the reflection wrapper around it; without a cause the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        LSHttpResponse responseObj = HttpService.execute(sockURL, jsonRequest);
        String jsonResponse = responseObj.getResponse();
        Exception exception = responseObj.getException();
        if (exception != null) {
            result.setStatus(1);
            result.setError(new FetchError(0, ResourceStrings.get(context, R.string.generic_error)));
            return result;
        }

        if((jsonResponse == null)
                || (jsonResponse.isEmpty())) {
            result.setStatus(1);
            result.setError(new FetchError(0, ResourceStrings.get(context, R.string.generic_error)));
            return result;
        }
        // A reply with Status "Error" in any letter case fails here; a reply that is not a JSON
        // object is ignored at this step and left to the Gson parse below.
        try {
            JSONObject jsonOpportunityObject = new JSONObject(jsonResponse);
            String status = jsonOpportunityObject.optString("Status");
            if(status.equalsIgnoreCase("Error")) {
                result.setStatus(1);
                result.setError(new FetchError(0, ResourceStrings.get(context, R.string.generic_error)));
                return result;
            }
        } catch (Exception exp) {

        }

        LeadSearchResponse llsResponse = null;
        try {
            llsResponse = new Gson().fromJson(jsonResponse, LeadSearchResponse.class);
        } catch (Exception e) {

        }

        // A Gson parse failure leaves this null and is reported like the other errors.
        if(llsResponse == null) {
            result.setStatus(1);
            result.setError(new FetchError(0, ResourceStrings.get(context, R.string.generic_error)));
            return result;
        }
        List<Prospect> prospectList = ProspectParser.parse(llsResponse);
        // The count is the size of this one page, not a server total, since only page index 0 is
        // requested.
        long totalReportCount = prospectList.size();
        hasMore = false;
        result.setTotalCount(totalReportCount);
        result.setStatus(0);
        result.setItems(prospectList);
        result.setErrorCode(0);
        return result;
    }

    private String buildRequestJson() {
        JsonBuilder requestMap = new JsonBuilder();
        requestMap.putString("CompanyId", companyId);

        JsonBuilder pagingMap = new JsonBuilder();
        // The request is always for page index 0 at the configured size, so with hasMore cleared
        // afterwards at most one page of prospects is loaded.
        pagingMap.putValue("PageIndex", Integer.valueOf(0));
        pagingMap.putValue("PageSize", Integer.valueOf(AppConfig.getInstance().getPageSize()));
        requestMap.putObject("Paging", pagingMap);

        JsonBuilder sortingMap = new JsonBuilder();
        SortDao sortDao = new SortDao();
        SelectedSort sortModel = sortDao.getSelectedSort(context);
        sortingMap.putString("ColumnName", sortModel.getColumnName());
        sortingMap.putString("Direction", String.valueOf(sortModel.getDirection()));
        requestMap.putObject("Sorting", sortingMap);

        requestMap.putString("QuickSearch", quickSearch);
        String jsonString = requestMap.toString();
        return jsonString;
    }

}
