/*
 * Pages through lead records from a remote endpoint, one page per getNextPage call, and returns
 * each page as a FetchResult of field maps. Each request body combines the query, filter, account,
 * current page, page size and a field list that is built once per fetcher. The page counter and
 * the hasMore flag are the shared state: a full-size page keeps paging on, and a failure leaves
 * the counter where it was.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class LeadListFetcher implements com.brilerel.app.bl.Task.Fetcher<HashMap<String,String>>{
    private int mode;

    private int page = 1;
    private int pageSize;
    private boolean hasMore = true;
    private Context context;
    private String query;
    private String filter;
    private String accountId;
    private String entityName;
    private java.util.List<String> defaultFields = java.util.Arrays.asList(TextUtils.split("ActivityEvent_Note, PACreatedOn,mx_Custom_1 , Status, Owner, mx_Custom_3 , mx_Custom_5, mx_Custom_6, mx_Custom_7, mx_Custom_8, mx_Custom_9, mx_Custom_10,CreatedOn,CreatedBy,ModifiedOn,ModifiedBy,P_Mobile,P_DoNotCall,P_DoNotEmail,P_Latitude,P_Longitude,mx_Custom_2", ","));
    private String cachedFields;

    private boolean useDefaults;
    public LeadListFetcher(Context context, int mode, String accountId, String query, String filter, String entityName, boolean useDefaults){
        this.context = context;
        this.mode = mode;
        this.accountId = accountId;
        this.query = query;
        this.filter = filter;
        this.entityName = entityName;
        this.useDefaults = useDefaults;
        this.pageSize = PageSettings.getInstance().getPageSize();
    }


    @Override
    public FetchResult<HashMap<String, String>> getNextPage() throws Fetcher.NoNextPageAvailableException {

        // Returns null once paging has ended instead of throwing.
        if(hasNextPage()){
            return fetchPage();
        }
        return null;
    }

    /**
     * Synchronized so concurrent callers cannot interleave updates to page and hasMore. Each
     * failure path returns status 1, puts the current page number in the record count, adds a
     * string-resource error and leaves page unchanged, so the next call retries the same page.
     */
    private synchronized FetchResult<HashMap<String, String>> fetchPage(){
        FetchResult<HashMap<String, String>> result = new FetchResult<HashMap<String, String>>();
        HttpService instance = HttpServiceProvider.getInstance(context);
        long count = 0l;
        java.util.List<HashMap<String,String>> list = null;

        // The endpoint comes from a reflective getItem(Context) call.
        String url;
        try {
            Object[] args = {context};
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Method method = ((Class) ClassLookup.resolve(9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) ExpandableListView.getPackedPositionGroup(0L), 16 - TextUtils.lastIndexOf("", '0', 0))).getMethod("getItem", Context.class);
            url = (String) method.invoke(null, args);
        } catch (Throwable e) {
            // The cause is rethrown when present, which unwraps the exception the invoked method
            // raised; otherwise the throwable itself is rethrown, in both cases without wrapping.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        LSHttpResponse restResponse = instance.execute(url, buildRequestBody());
        if (restResponse == null || restResponse.getError() != null || restResponse.getBody() == null) {
            result.setStatus(1);
            result.setRecordCount((long) page);
            result.setError(new FetchError(0, ResourceUtils.getString(context, 2131886881)));
            return result;
        }
        try {
            JSONObject parsedObject = new JSONObject(restResponse.getBody());
            list = new JsonMapper().fromJson(parsedObject.optString("List"), new TypeHolder<java.util.List<HashMap<String, String>>>() {
            }.getType());
            try{
                // optLong yields 0 when RecordCount is absent or not numeric, so count always
                // holds a number.
                count = parsedObject.optLong("RecordCount");
            }catch (Exception e2){
                //Ignore if theres an error
            }
        } catch (Exception e) {
            result.setStatus(1);
            result.setRecordCount((long) page);
            result.setError(new FetchError(0, ResourceUtils.getString(context, 2131886881)));
            return result;
        }
        if (list != null) {
            // A short page ends paging: with pageSize 25, a page of 10 sets hasMore to false,
            // while a full 25 keeps it true even if no records remain, so the next page may come
            // back empty.
            hasMore = list.size() >= pageSize;
            result.setStatus(0);
            result.setData(list);
            result.setRecordCount(count);
            // The pre-increment moves page on before it is reported, so after page 1 succeeds,
            // both the result and the next request body use page 2.
            result.setNextPage(++page);
            return result;
        }
        result.setStatus(1);
        result.setRecordCount((long) page);
        result.setError(new FetchError(0, ResourceUtils.getString(context, 2131886881)));
        return result;
    }


    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }


    private String buildRequestBody(){
        String query = QueryUtils.appendAccountId(this.query, String.valueOf(accountId));
        String fields = getFieldList();
        String reqBody = RequestBodyBuilder.build(query, filter, accountId, page, pageSize, new AccountLookup().lookup(context, accountId), fields);
        if (query.contains("LeadOnlyConditions")) {
            // For queries containing LeadOnlyConditions, backslash-escaped quotes in the built
            // body become plain quotes.
            return reqBody.replace("\\\"", "\"").replace("\\\"", "\"");
        }
        return reqBody;
    }

    private String getFieldList(){
        // Without useDefaults, the field list is just the default fields joined with commas.
        // Either way the result is cached, so later pages reuse it without looking up mandatory
        // fields again.
        if(!useDefaults && cachedFields == null){
            cachedFields = TextUtils.join(",",defaultFields);
        }
        if(cachedFields != null){
            return cachedFields;
        }


        // With useDefaults, mandatory account fields are appended after the defaults in their own
        // order, skipping names already present; defaults A,B plus mandatory B,C give A,B,C.
        java.util.List<String> mandatoryFields = AccountFields.getMandatoryFields(this.context, accountId);
        java.util.List<String> fields = new ArrayList<String>(defaultFields);
        if (mandatoryFields.size() != 0) {
            for (String item: mandatoryFields) {
                if (!fields.contains(item)) {
                    fields.add(item);
                }
            }
        }
        cachedFields = TextUtils.join(",",fields);
        return cachedFields;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked, and the
        // declared RuntimeException return lets callers write throw sneakyThrow(...) so flow
        // analysis sees the method end.
        throw (T) thrown;
    }


}
