/*
 * Pages dropdown options from a remote query service. Each request takes the query template in
 * requestJson, resolves its filter values against the form, adds paging, ordering and an optional
 * cursor, and wraps it in a condition object. Gson serializes that object, and it is posted to a
 * URL obtained at runtime by reflection. fetchNextPage drives fetchPage, which posts through
 * ApiClient, checks the reply for an error status, parses the options and advances pageIndex,
 * hasMore and lastId. fetchForValue instead restarts at page 1, asks for options matching a given
 * value, posts through HttpRequest and leaves hasMore alone. A failure comes back as a page with
 * status 1 and an error object; a success carries status 0, the items and the page index.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.forms.fetcher.DropdownFetcher;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance holds the state of one paging sequence; fetchForValue sets pageIndex back to 1 but
 * does not reset hasMore or lastId.
 */
public class IRequestContext implements DropdownFetcher<DropDownOption> {
    /**
     * Query template JSON, parsed anew by Gson on every request, so the in-place value resolution
     * done while building one request never carries over to the next.
     */
    private final String requestJson;
    private final String fieldName;
    private final String fieldValue;
    private final String relationName;
    private final String groupField;
    /**
     * A page with fewer options than this ends paging, while a full page of 50 means another may
     * follow.
     */
    private final int pageSize = 50;
    private final Context context;
    private final Form form;
    /**
     * A value of 1 marks the first page, where buildCursor sends no cursor; it is incremented
     * after each full page and reset by fetchForValue.
     */
    private int pageIndex;
    /**
     * Passed to parseOptions, and switched to "Data.DISTINCT.Values" when the query template lists
     * a DISTINCT option, which also turns on the lastId cursor.
     */
    private String groupBy;
    /**
     * Starts true so the first fetchNextPage call is allowed, and is set false once a page comes
     * back short.
     */
    private Boolean hasMore = true;
    /**
     * Id of the last option in the most recent full page, sent as the cursor on later DISTINCT
     * queries; it is null until a full page has been seen.
     */
    private String lastId;

    public IRequestContext(Context context, Form form, String fieldName, String fieldValue, String requestJson, String relationName, String groupBy, int pageIndex, String groupField){
        this.context = context;
        this.form = form;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.requestJson = requestJson;
        this.relationName = relationName;
        this.groupBy = groupBy;
        this.groupField = groupField;
        this.pageIndex = pageIndex;
    }

    @Override
    public Boolean hasNextPage(){
        return hasMore;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<DropDownOption> fetchNextPage() throws DropdownFetcher.NoNextPageAvailableException {
        // Only hasMore is checked, and a page that fails with status 1 leaves hasMore unchanged,
        // so the same page can be requested again.
        if(hasMore)
            return fetchPage();

        throw new DropdownFetcher.NoNextPageAvailableException();
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<DropDownOption> fetchForValue(String value){
        try {
            // Value lookups always query the first page, and this also changes the pageIndex that
            // later fetchPage calls use.
            pageIndex = 1;
            // The request URL comes from a class resolved at runtime
            String url;
            try {
                Object[] args = {context};
                int classIndex = 9 - TextUtils.getCapsMode("", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // Invokes the static RemoteActionCompatParcelizer(Context) method of the class
                // returned by lookupClass and uses its String result as the URL.
                url = (String) ((Class) IPublicClientApplication.lookupClass(classIndex,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        TextUtils.getOffsetAfter("", 0) + 17)).getMethod("RemoteActionCompatParcelizer", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception, which the outer catch then
                // rethrows unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String body = buildValueRequest(value);
            OpportunityTabViewHolder_ViewBinding<DropDownOption> pageBO = new OpportunityTabViewHolder_ViewBinding<>();

            if(body == null){
                pageBO.setStatus(1);
                pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.get(context, 2131888516)));
            } else {
                String response = HttpRequest.POST(url, body);
                // A null or empty reply is treated as a failed request.
                if(response==null || response.isEmpty()){
                    pageBO.setStatus(1);
                    pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.get(context, 2131888495)));
                } else {
                    List<DropDownOption> optionList = parseOptions(response);
                    // A null parse result is reported as a successful, empty page rather than as
                    // an error.
                    if(optionList!=null){
                        pageBO.setStatus(0);
                        pageBO.setItems(optionList);
                        pageBO.setPageIndex(pageIndex);
                    } else {
                        pageBO.setStatus(0);
                        pageBO.setItems(new ArrayList<DropDownOption>());
                        pageBO.setPageIndex(pageIndex);
                    }
                }
            }
            return pageBO;
        } catch (Throwable t) {
            // Checked exceptions from the reflective call leave here unchecked, so callers of
            // fetchForValue receive them without a throws clause.
            throw sneakyThrow(t);
        }
    }

    private OpportunityTabViewHolder_ViewBinding<DropDownOption> fetchPage() {
        try {
            // Holding the lock means two fetchPage calls on this instance never interleave.
            // Reading pageIndex, groupBy and lastId for the request and writing hasMore, lastId
            // and pageIndex from the reply happen as one step for each call.
            synchronized(this){
                // The request URL comes from a class resolved at runtime
                String url;
                try {
                    Object[] args = {context};
                    url = (String) ((Class) IPublicClientApplication.lookupClass(KeyEvent.normalizeMetaState(0)
                            + 9, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), View.resolveSize(0, 0) + 17))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String body = buildPageRequest();
                OpportunityTabViewHolder_ViewBinding<DropDownOption> pageBO = new OpportunityTabViewHolder_ViewBinding<>();

                if(body == null){
                    pageBO.setStatus(1);
                    pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.get(context, 2131888516)));
                } else {
                    // Uses ApiClient, whose LSHttpResponse carries an error object, unlike the
                    // plain String returned by HttpRequest.POST in fetchForValue.
                    LSHttpResponse response = ApiClient.getInstance(context).post(url, body);

                    if(response==null || response.getError()!=null){
                        pageBO.setStatus(1);
                        pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.get(context, 2131888495)));
                    } else {
                        String res = response.getBody();

                        // A reply can arrive without a transport error yet carry Status "Error" in
                        // its body; that case is reported with the server's ExceptionMessage, or
                        // with the default message when that is empty.
                        Pair<Boolean, String> errCheck = checkForError(res);
                        if(errCheck.first){
                            pageBO.setStatus(1);
                            pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, TextUtils.isEmpty(errCheck.second) ? ResourceStrings.get(context, 2131888495) : errCheck.second));
                        } else {
                            try {
                                List<DropDownOption> optionList = parseOptions(res);
                                if(optionList==null)
                                    optionList = new ArrayList<>();

                                // Example: with pageIndex 1, 50 options set lastId to the last
                                // option's id and move pageIndex to 2, and the returned page
                                // reports 2. With 30 options, hasMore becomes false and the page
                                // reports 1.
                                if(optionList.size() < pageSize)
                                    hasMore = false;
                                else{
                                    lastId = optionList.get(optionList.size()-1).getId();
                                    hasMore = true;
                                    pageIndex++;
                                }

                                pageBO.setStatus(0);
                                pageBO.setItems(optionList);
                                pageBO.setPageIndex(pageIndex);
                            } catch (Exception e){
                                AppLogger.logError("Exception extracting options- "+e.getMessage(), "MavisDBOptionFetcher");
                                pageBO.setStatus(1);
                                pageBO.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.get(context, 2131888495)));
                            }
                        }
                    }
                }
                return pageBO;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private Pair<Boolean, String> checkForError(String response){
        try{
            // A reply that arrives as a quoted JSON string is first passed through
            // JsonStringParser and its string value taken, before being read as an object.
            if(response.startsWith("\"") && response.endsWith("\""))
                response = JsonStringParser.parse(response).getAsString();
            JSONObject obj = new JSONObject(response);
            // optString returns "" for a missing key, so a reply without Status counts as no
            // error. A missing ExceptionMessage gives "", which the caller replaces with a default
            // message.
            if(obj.optString("Status").equalsIgnoreCase("Error"))
                return new Pair<>(true, obj.optString("ExceptionMessage"));
        } catch (Exception e){
            // Unparseable replies, replies that are not objects, and a null reply land here and
            // are treated as no error, leaving parseOptions to handle them.
            AppLogger.logError("Exception in json obj parse- "+e.getMessage(), "MavisDBOptionFetcher");
        }
        return new Pair<>(false, null);
    }

    private List<DropDownOption> parseOptions(String response) {
        // Uses the current groupBy, so a DISTINCT option found while building the request also
        // changes how the reply is parsed.
        return AzureActiveDirectoryB2CTokenResponse.parseOptions(response, groupBy, relationName);
    }

    private String buildPageRequest() {
        try {
            MavisDbCondition condition = new MavisDbCondition();
            condition.setFieldName(fieldName);
            condition.setConditionType(5);
            condition.setFieldValue(fieldValue);
            condition.setQuery(buildPageQuery());
            return new Gson().toJson(condition);
        } catch (Exception e) {
            // Any failure yields an empty body string rather than null.
            return "";
        }
    }

    private String buildPageQuery() {
        try {
            // Gson returns null for null or empty JSON input, in which case an empty query is used
            // instead.
            MavisDbQuery dbQueryBO = new Gson().fromJson(requestJson, MavisDbQuery.class);
            if (dbQueryBO == null)
                dbQueryBO = new MavisDbQuery();
            // Must run before buildCursor, because the cursor is only sent once groupBy has become
            // the DISTINCT value.
            applyDistinct(dbQueryBO.getOptions());
            dbQueryBO.setExpression(buildPageExpression(dbQueryBO.getExpression()));
            dbQueryBO.setPaging(buildPagination());
            dbQueryBO.setOrderBy(buildOrderBy());
            dbQueryBO.setCursor(buildCursor());
            return new QuerySerializer().serialize(dbQueryBO);
        } catch (Exception e){
            DebugLog.log("exception", e.getLocalizedMessage());
            // On failure the query is sent as an empty JSON object.
            return "{}";
        }
    }

    private HttpStartEvent buildCursor() {
        // Example: on a DISTINCT query with pageIndex 2, the cursor carries lastId from page 1. On
        // page 1, or for any other groupBy value, no cursor is set.
        if(pageIndex!=1 && groupBy.equals("Data.DISTINCT.Values")){
            HttpStartEvent dbrequest = new HttpStartEvent();
            dbrequest.setLastId(lastId);
            return dbrequest;
        }
        return null;
    }

    private void applyDistinct(List<String> options) {
        if(options!=null && options.size()!=0) {
            for (String option : options) {
                if(option.equalsIgnoreCase("DISTINCT"))
                    groupBy = "Data.DISTINCT.Values";
            }
        }
    }

    private MavisDbExpression buildPageExpression(MavisDbExpression expressionWrap) {
        MavisDbExpression Expression = new MavisDbExpression();
        Expression.setExpressions(new ArrayList<MavisDbExpression>());
        Expression.setOperator("AND");

        // Both branches append the template expression first; only a non-empty groupField adds the
        // extra relationName condition after it.
        if(!TextUtils.isEmpty(groupField)) {
            appendPageExpression(Expression, expressionWrap);
            addGroupFieldCondition(Expression.getExpressions());
        } else
            appendPageExpression(Expression, expressionWrap);

        // When nothing was added, a fresh MavisDbExpression replaces the empty AND wrapper.
        if(Expression.getConditions()==null && (Expression.getExpressions()==null || Expression.getExpressions().size()==0) )
            return new MavisDbExpression();

        return Expression;
    }

    private void appendPageExpression(MavisDbExpression Expression, MavisDbExpression expressionWrap) {
        // A template expression without a conditions list is not appended at all. Its conditions
        // are rewritten in place: each entry of a values list, or else the single value, is passed
        // through resolveValue with the form.
        if(expressionWrap!=null && expressionWrap.getConditions()!=null){
            for(HttpEndEvent condition : expressionWrap.getConditions()){
                if(condition.getValues()!=null){
                    List<String> list = new ArrayList<>();
                    for(String option : condition.getValues())
                        list.add(AzureActiveDirectoryB2CTokenResponse.resolveValue(option, form));
                    condition.setValues(list);
                }
                else
                    condition.setValue(AzureActiveDirectoryB2CTokenResponse.resolveValue(condition.getValue(), form));
            }

            Expression.getExpressions().add(expressionWrap);
        }
    }

    private void addGroupFieldCondition(List<MavisDbExpression> expList) {
        MavisDbExpression exp = new MavisDbExpression();
        exp.setOperator("AND");
        exp.setConditions(new ArrayList<HttpEndEvent>());

        HttpEndEvent dbCondition = new HttpEndEvent();
        // The operator comes from ConditionOperators for this context, and the filter tests
        // relationName against groupField.
        dbCondition.setOperator(ConditionOperators.groupFieldOperator(context));
        dbCondition.setValue(groupField);
        dbCondition.setField(relationName);

        exp.getConditions().add(dbCondition);
        expList.add(exp);
    }

    private Pagination buildPagination() {
        Pagination pagination = new Pagination();
        // The page index and size go into the request, so each reply is limited to one page of at
        // most 50 options.
        pagination.setPageIndex(pageIndex);
        pagination.setPageSize(pageSize);
        return pagination;
    }

    private OrderBy buildOrderBy() {
        OrderBy orderByBO = new OrderBy();
        // Results are ordered by the relation field, the same field that the value and group
        // filters test.
        orderByBO.setField(relationName);
        return orderByBO;
    }

    /**
     * Builds the same envelope as buildPageRequest, but its query filters for the given value and
     * never carries a cursor.
     */
    private String buildValueRequest(String body) {
        try {
            MavisDbCondition condition = new MavisDbCondition();
            condition.setFieldName(fieldName);
            condition.setConditionType(5);
            condition.setFieldValue(fieldValue);
            condition.setQuery(buildValueQuery(body));
            return new Gson().toJson(condition);
        } catch (Exception e) {
            return "";
        }
    }

    private String buildValueQuery(String values) {
        try {
            MavisDbQuery dbQueryBO = new Gson().fromJson(requestJson, MavisDbQuery.class);

            if (dbQueryBO == null)
                dbQueryBO = new MavisDbQuery();

            dbQueryBO.setExpression(buildValueExpression(dbQueryBO.getExpression(), values));
            dbQueryBO.setPaging(buildPagination());
            dbQueryBO.setOrderBy(buildOrderBy());
            // Here applyDistinct runs after the expression is built and no cursor follows, so it
            // only affects groupBy for parsing this reply and for later paging.
            applyDistinct(dbQueryBO.getOptions());
            return new QuerySerializer().serialize(dbQueryBO);
        } catch (Exception e){
            DebugLog.log("exception", e.getLocalizedMessage());
            return "{}";
        }
    }

    /**
     * Unlike the page expression, this one is always returned with the value condition, even when
     * the template adds nothing.
     */
    private MavisDbExpression buildValueExpression(MavisDbExpression expressionWrap, String fieldValue) {
        MavisDbExpression expression = new MavisDbExpression();
        expression.setExpressions(new ArrayList<MavisDbExpression>());
        expression.setOperator("AND");

        appendValueExpression(expression, expressionWrap);
        addValueConditions(expression.getExpressions(), fieldValue);

        return expression;
    }

    private void addValueConditions(List<MavisDbExpression> expList, String filedValue) {
        // Example: "a;b" splits into two values and becomes one $in condition, while "a" stays one
        // value and becomes $eq "a". String.split drops trailing empty strings, so "a;" also gives
        // one element, and the whole string "a;" goes to $eq.
        List<String> fieldvalues = Arrays.asList(filedValue.split(";"));
        if(fieldvalues.size()>1)
            addInCondition(expList, fieldvalues);
        else
            addEqualsCondition(expList, filedValue);
    }

    private void appendValueExpression(MavisDbExpression expression, MavisDbExpression expressionWrap) {
        if(expressionWrap!=null && expressionWrap.getConditions()!=null){
            for(HttpEndEvent condition : expressionWrap.getConditions()){
                if(condition.getValues()!=null){
                    List<String> list = new ArrayList<>();
                    for(String option : condition.getValues())
                        list.add(AzureActiveDirectoryB2CTokenResponse.resolveValue(option, form));
                    condition.setValues(list);
                }
                else
                    condition.setValue(AzureActiveDirectoryB2CTokenResponse.resolveValue(condition.getValue(), form));
            }

            expression.getExpressions().add(expressionWrap);
        }
    }

    private void addEqualsCondition(List<MavisDbExpression> expList, String fieldValue) {
        MavisDbExpression exp = new MavisDbExpression();
        exp.setOperator("AND");
        exp.setConditions(new ArrayList<HttpEndEvent>());

        HttpEndEvent dbCondition = new HttpEndEvent();
        dbCondition.setOperator("$eq");
        dbCondition.setValue(fieldValue);
        dbCondition.setField(relationName);

        exp.getConditions().add(dbCondition);
        expList.add(exp);
    }

    private void addInCondition(List<MavisDbExpression> expList, List<String> fieldValues) {
        MavisDbExpression exp = new MavisDbExpression();
        exp.setOperator("AND");
        exp.setConditions(new ArrayList<HttpEndEvent>());

        HttpEndEvent dbCondition = new HttpEndEvent();
        dbCondition.setOperator("$in");
        // Arrays.asList gives a fixed-size list backed by the split array.
        dbCondition.setValues(fieldValues);
        dbCondition.setField(relationName);

        exp.getConditions().add(dbCondition);
        expList.add(exp);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t); the
        // method never returns a value.
        throw (T) thrown;
    }
}
