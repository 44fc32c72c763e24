package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.AccountAttribute;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Pages through account search results, one page per fetch call. Each record becomes a map from
 * attribute name to value.
 */
public class AccountListFetcher implements Fetcher<HashMap<String, String>> {

    private Context context;
    private String entityTypeId;
    private String advanceSearch;
    private boolean hasMoreData = true;
    private final int pageSize = AppSettings.getInstance().getPageSize();
    private int pageIndex = 1;

    public AccountListFetcher(Context context, String entityTypeId, String advanceSearch) {
        this.context = context;
        this.entityTypeId = entityTypeId;
        this.advanceSearch = advanceSearch;
    }

    @Override
    public FetchResult<HashMap<String, String>> fetch() {
        // After a short page has been seen this returns null instead of a result, which tells
        // callers to stop paging.
        if (hasMore()) {
            return fetchData();
        } else {
            return null;
        }
    }

    private FetchResult<HashMap<String, String>> fetchData() {
        try {
        // Locks this instance so that building the request for the current pageIndex and advancing
        // it happen together when callers run at once.
        synchronized (this){
        FetchResult<HashMap<String, String>> state = new FetchResult<>();
        String requestBody = buildRequestBody();
        // Every failure path returns state 1 and leaves pageIndex and hasMoreData unchanged, so
        // the next call asks for the same page again.
        if (TextUtils.isEmpty(requestBody)) {
            state.setState(1);
            state.setError(new FetchError(-1, ResourceUtils.getString(context, 2131888206)));
            return state;
        }
        String fetchLatestDataMethodCall;
        try {
            Object[] args = {context};
            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 9;
            char classKey = (char) KeyEvent.getDeadChar(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            // The method call name comes from a class resolved at runtime
            Method method = ((Class<?>) ClassRegistry.lookup(classIndex, classKey,
                    17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                    .getMethod("extraCommand", Context.class);
            fetchLatestDataMethodCall = (String) method.invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        MetadataRepository metadataRepo = MetadataFactory.getInstance(context);
        LSHttpResponse response = metadataRepo.callMethod(fetchLatestDataMethodCall, requestBody);
        if (response == null || response.getResponse() == null || response.getError() != null) {
            state.setState(1);
            state.setError(new FetchError(-1, ResourceUtils.getString(context, 2131886881)));
            return state;
        }
        // A body that is not a JSON object falls through to the typed parse below. Only an
        // explicit "Status" of "Error" returns early, with the server's message.
        try {
            JSONObject jsonObject = new JSONObject(response.getResponse());
            if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                state.setState(1);
                state.setError(new FetchError(-1, jsonObject.optString("ExceptionMessage")));
                return state;
            }
        } catch (Exception ex) {

        }
        AccountSearchResult searchResult;
        try {
            searchResult = new JsonConverter().fromJson(response.getResponse(), AccountSearchResult.class);
        } catch (Exception e) {
            searchResult = null;
        }
        if (searchResult == null) {
            state.setState(1);
            state.setError(new FetchError(-1, ResourceUtils.getString(context, 2131886881)));
            return state;
        }
        List<HashMap<String, String>> list = toAttributeMaps(searchResult.getList());
        if (list == null) {
            state.setState(1);
            state.setError(new FetchError(-1, ResourceUtils.getString(context, 2131886881)));
            return state;
        }
        state.setState(0);
        state.setData(list);
        state.setTotalCount((long) searchResult.getRecordCount());
        state.setPageIndex((pageIndex));
        // The count is of mapped rows, not raw records. With pageSize 25, 25 rows keeps paging and
        // 24 stops it. If the last page holds exactly 25 rows, one more request returns 0 rows and
        // ends paging.
        if (list.size() >= pageSize) {
            hasMoreData = true;
        } else {
            hasMoreData = false;
        }
        // Advanced only after a successful page.
        pageIndex++;

        return state;}
        } catch (Throwable t) {
            // Lets checked throwables from the reflective call escape unchecked, because fetch
            // declares none.
            throw sneakyThrow(t);
        }
    }

    private List<HashMap<String, String>> toAttributeMaps(List<AccountSearchResult.Record> data) {
        if (data == null) {
            // Null is reported by the caller as an error. An empty list is a valid empty page.
            return null;
        }

        List<HashMap<String, String>> output = new ArrayList<>();
        for (AccountSearchResult.Record record : data) {
            HashMap<String, String> dataMap = new HashMap<>();
            // Records without attributes are skipped, so the output can be shorter than the input.
            if(record.getAttributes()==null) continue;
            for (AccountAttribute accountAttribute : record.getAttributes()) {
                // If an attribute name repeats, the last value wins.
                dataMap.put(accountAttribute.getAttribute(), accountAttribute.getValue());
            }
            output.add(dataMap);
        }
        return output;
    }

    private String buildRequestBody() {
        JsonBuilder b = new JsonBuilder();
        b.putString("CompanyTypeId", entityTypeId);

        JsonBuilder columns = new JsonBuilder();
        columns.putString("Include_CSV", AccountColumns.getColumnsCsv());
        b.putJson("Columns", columns);

        JsonBuilder sorting = new JsonBuilder();
        OPTModelFilterData od = new SortSettingsProvider().getSortSettings(context, entityTypeId);
        sorting.putString("ColumnName", od.getColumnName());
        sorting.putString("Direction", od.getDirection());
        b.putJson("Sorting", sorting);

        JsonBuilder paging = new JsonBuilder();
        paging.putValue("PageIndex", pageIndex);
        paging.putValue("PageSize", pageSize);
        b.putJson("Paging", paging);

        // AdvancedSearch is sent only when one was supplied.
        if (advanceSearch != null) {
            b.putString("AdvancedSearch", advanceSearch);
        }

        return b.toString();
    }

    @Override
    public Boolean hasMore() {
        return hasMoreData;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
