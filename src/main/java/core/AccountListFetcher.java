/*
 * Loads account records page by page from a server endpoint and turns each record's attribute list
 * into a name-to-value map. Each fetch builds a JSON request from the company type, column list,
 * sort order, paging and filters. It posts the request and checks the reply for an error status
 * before parsing it with Gson. A successful page advances pageIndex and clears moreAvailable once
 * a short page arrives. A failed fetch leaves both unchanged, so the next call asks for the same
 * page again.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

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
import common.StringResources;
import o.AccountColumns;
import o.AccountListResponse;
import o.AppConfig;
import o.ClassResolver;
import o.FetchResult;
import o.JsonBuilder;
import o.MetadataFactory;
import o.SortOrder;
import o.LeadAssociationChangeViewHolder;

public class AccountListFetcher implements PagedFetcher<HashMap<String, String>> {
    private Context context;
    private String companyTypeId,
            fetchType,
            savedSearchData;

    /**
     * Read once when the fetcher is created, so every request from this instance uses the same
     * page size.
     */
    private final int pageSize = AppConfig.getInstance().getPageSize();
    /**
     * Cleared only after a page returns fewer records than pageSize, and no code path sets it back
     * to true.
     */
    private boolean moreAvailable = true;

    /**
     * One-based. It is sent as PageIndex and incremented only after a successful page.
     */
    private int pageIndex = 1;


    /**
     * The activityType argument is stored as companyTypeId. That value is sent as CompanyTypeId
     * and is also used to pick the sort order.
     */
    public AccountListFetcher(Context context, String activityType, String fetchType, String savedSearchData) {
        this.context = context;
        companyTypeId = activityType;
        this.fetchType = fetchType;
        this.savedSearchData = savedSearchData;
    }

    @Override
    public FetchResult<HashMap<String, String>> fetch() {
        // Once hasMore is false this returns null rather than an empty result, so callers must
        // handle null.
        if (hasMore())
            return fetchPage();
        return null;
    }

    /**
     * Synchronized, so overlapping calls build, send and advance pages one at a time instead of
     * reading and incrementing pageIndex together.
     */
    private synchronized FetchResult<HashMap<String, String>> fetchPage() {
        LSHttpResponse response;
        AccountListResponse accountActivityHistory = null;
        FetchResult<HashMap<String, String>> taskResult = new FetchResult<>();
        String fetchBody = buildRequestBody();
        // An empty body means fetchType was null or not valid JSON. That case is reported with the
        // filter prompt message instead of the server error message.
        if (!TextUtils.isEmpty(fetchBody)) {
            String endpoint;
            // The endpoint is looked up reflectively on a class resolved at runtime
            try {
                // The endpoint comes from a static extraCommand(Context) method on the class that
                // ClassResolver returns. Any failure is rethrown unchecked, unwrapped to its cause
                // when it has one, such as the exception raised inside the invoked method.
                Method method = ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 9, (char) TextUtils.getCapsMode("", 0, 0), 17 - TextUtils.getCapsMode("", 0, 0))).getMethod("extraCommand", Context.class);
                endpoint = (String) method.invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            response = MetadataFactory.getInstance(context).post(endpoint, fetchBody);
            // A null response, a null body or any reported error all end in the same server error
            // result.
            if (null != response && null != response.getBody() && null == response.getError()) {
                try {
                    JSONObject jsonObject = new JSONObject(response.getBody());
                    // A top-level Status of "Error", in any letter case, stops here with the
                    // server's ExceptionMessage. A body that is not a JSON object is ignored at
                    // this step and left for Gson.
                    if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                        taskResult.setStatus(1);
                        taskResult.setError(new FetchError(-1, jsonObject.optString("ExceptionMessage")));
                        return taskResult;
                    }
                } catch (Exception e) {
                }
                try {
                    accountActivityHistory = new Gson().fromJson(response.getBody(), AccountListResponse.class);
                } catch (Exception e) {
                }
                if (null != accountActivityHistory) {
                    // If the response has no record list, toAttributeMaps returns null and the
                    // page is reported as a server error.
                    List<HashMap<String, String>> activityList = toAttributeMaps(accountActivityHistory.getRecords());
                    if (activityList != null) {
                        taskResult.setStatus(0);
                        taskResult.setData(activityList);
                        taskResult.setTotalCount((long) accountActivityHistory.getTotalCount());
                        taskResult.setPageIndex(pageIndex);
                        // Example with a page size of 25 and 60 records: pages 1 and 2 return 25
                        // each and keep moreAvailable true, then page 3 returns 10 and clears it,
                        // and pageIndex ends at 4. The count uses the raw records, so records
                        // dropped for lacking attributes still count.
                        if (accountActivityHistory.getRecords().size() < pageSize)
                            moreAvailable = false;
                        pageIndex++;
                    } else {
                        taskResult.setStatus(1);
                        taskResult.setError(new FetchError(-1, StringResources.getString(context, R.string.som_server_error_message)));
                    }
                } else {
                    taskResult.setStatus(1);
                    taskResult.setError(new FetchError(-1, StringResources.getString(context, R.string.som_server_error_message)));
                }
            } else {
                taskResult.setStatus(1);
                taskResult.setError(new FetchError(-1, StringResources.getString(context, R.string.som_server_error_message)));
            }
        } else {
            taskResult.setStatus(1);
            taskResult.setError(new FetchError(-1, StringResources.getString(context, R.string.lbl_som_filter_prompt_error)));

        }

        return taskResult;
    }

    private List<HashMap<String, String>> toAttributeMaps(List<AccountListResponse.Record> accounts) {
        if (null == accounts)
            return null;
        List<HashMap<String, String>> convertedList = new ArrayList<>();
        for (AccountListResponse.Record account : accounts) {
            HashMap<String, String> accountMap = new HashMap<>();
            // Records without an attribute list are dropped, so the returned list can be shorter
            // than the record list. Within one record, a repeated attribute name keeps its last
            // value.
            if (null == account.getAttributes()) continue;
            for (AccountAttribute opportunityAttribute : account.getAttributes()) {
                accountMap.put(opportunityAttribute.getAttribute(), opportunityAttribute.getValue());
            }
            convertedList.add(accountMap);
        }

        return convertedList;
    }

    private String buildRequestBody() {
        // Null marks an unusable request, and fetchPage turns it into the filter prompt error.
        if (null == fetchType)
            return null;
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("CompanyTypeId", companyTypeId);
        JsonBuilder columsBuilder = new JsonBuilder();
        columsBuilder.putString("Include_CSV", AccountColumns.getColumnsCsv());
        jsonBuilder.putObject("Columns", columsBuilder);

        JsonBuilder sortingBuilder = new JsonBuilder();
        SortOrder sortingParam = new LeadAssociationChangeViewHolder().parseSortKey(context, companyTypeId);
        sortingBuilder.putString("ColumnName", sortingParam.getColumnName());
        sortingBuilder.putString("Direction", sortingParam.getDirection());
        jsonBuilder.putObject("Sorting", sortingBuilder);

        JsonBuilder pagingBuilder = new JsonBuilder();
        pagingBuilder.putNumber("PageIndex", pageIndex);
        pagingBuilder.putNumber("PageSize", pageSize);
        jsonBuilder.putObject("Paging", pagingBuilder);

        if (!TextUtils.isEmpty(savedSearchData))
            jsonBuilder.putString("AdvancedSearch", savedSearchData);
        try {
            // fetchType must be a JSON object, and a parse failure returns null. OwnerUserId and
            // Stage are copied only when non-empty, and the three date fields only when all three
            // are present, so a range missing its end adds no date filter.
            JSONObject fetchObj = new JSONObject(fetchType);
            if (!TextUtils.isEmpty(fetchObj.optString("OwnerUserId")))
                jsonBuilder.putString("OwnerUserId", fetchObj.optString("OwnerUserId"));
            if (!TextUtils.isEmpty(fetchObj.optString("Stage")))
                jsonBuilder.putString("Stage", fetchObj.optString("Stage"));
            if (!TextUtils.isEmpty(fetchObj.optString("DatePickerField"))
                    && !TextUtils.isEmpty(fetchObj.optString("DatePickerFrom"))
                    && !TextUtils.isEmpty(fetchObj.optString("DatePickerTo"))) {
                jsonBuilder.putString("DatePickerField", fetchObj.optString("DatePickerField"));
                jsonBuilder.putString("DatePickerFrom", fetchObj.optString("DatePickerFrom"));
                jsonBuilder.putString("DatePickerTo", fetchObj.optString("DatePickerTo"));
            }
        } catch (Exception ex) {
            return null;
        }
        return jsonBuilder.toString();
    }

    @Override
    public Boolean hasMore() {
        return moreAvailable;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
