/*
 * Looks up one opportunity for an activity id by posting a JSON search request and decoding the
 * reply. buildCriteria produces the request body: one Activity condition on ProspectActivityId,
 * wrapped in sort, column and paging settings. fetch resolves the endpoint URL through reflection
 * and sends the body. A missing, failed or unparsable response, or an empty result set, becomes a
 * Result holding a localized LSError; otherwise the first item is returned.
 */
package o;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.opportunity.Opportunity;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class OpportunityFetcher {
    /**
     * Returns the serialized request, or null when serialization fails.
     */
    private String buildCriteria(String activityId) {
        SearchQuery query = new SearchQuery();
        query.setMatchType("OR");
        query.setTimeZone("India Standard Time");
        java.util.List<SearchGroup> groups = new ArrayList<>();
        SearchGroup group = new SearchGroup();
        group.setObjectType("Activity");
        group.setMatchType("OR");
        java.util.List<SearchCondition> conditions = new ArrayList<>();
        SearchCondition condition = new SearchCondition();
        condition.setConnector("AND");
        condition.setField("ProspectActivityId");
        condition.setType("String");
        condition.setOperator("eq");
        condition.setValue(activityId);
        conditions.add(condition);
        group.setConditions(conditions);
        groups.add(group);
        query.setGroups(groups);
        JsonParser parser = new JsonParser();

        String where = null;
        try {
            where = parser.toJson(query);
        } catch (Exception ignored) {
            // the query is sent without a where clause
        }

        QueryParams params = new QueryParams();
        params.setFilter(null);
        params.setGroupBy(null);
        SortOrder sortOrder = new SortOrder();
        sortOrder.setField("CreatedOn");
        sortOrder.setDirection("1");
        params.setSortOrder(sortOrder);
        ColumnSelection.Columns columns = new ColumnSelection.Columns();
        columns.setColumnNames("ActivityEvent_Note,mx_Custom_1 , Status, Owner, mx_Custom_3 , mx_Custom_5, mx_Custom_6, mx_Custom_7, mx_Custom_8, mx_Custom_9, mx_Custom_10,CreatedOn,CreatedBy,ModifiedOn,ModifiedBy,P_Mobile,P_DoNotCall,P_DoNotEmail,P_Latitude,P_Longitude,mx_Custom_2");
        params.setColumns(columns);
        params.setPageSize("-1");
        params.setTop(5);
        params.setWhere(where);
        params.setMode(1);
        params.setIncludeTotal(true);

        // Both serializations use the same parser; a failure here makes the whole body null, and
        // that null is still passed to execute.
        try {
            return parser.toJson(params);
        } catch (Exception e) {
            return null;
        }
    }

    public Result<Opportunity> fetch(String activityId, Context context) {
        try {
            HttpClient client = HttpClientFactory.create(context);
            String url;
            // the request URL is read from a reflectively resolved class
            try {
                Object[] args = new Object[]{context};
                int lookupId = TextUtils.indexOf("", "", 0) + 9;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Method method = ((Class) ClassLookup.lookup(lookupId, (char) (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)), 17 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1)))).getMethod("getItem", Context.class);
                // The null receiver means getItem is called as a static method with the context as
                // its only argument; its String result is the request URL.
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped in
                // InvocationTargetException; rethrowing the cause brings out the method's own
                // exception, while other failures are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LSHttpResponse httpResponse = client.execute(url, this.buildCriteria(activityId));
            // A null response, a transport error and a null body all map to the same generic
            // error.
            if (httpResponse != null && httpResponse.getError() == null && httpResponse.getBody() != null) {
                SearchResponse searchResponse = null;

                try {
                    JsonParser parser = new JsonParser();
                    String body = httpResponse.getBody();
                    searchResponse = parser.parse(body, SearchResponse.class);
                } catch (Exception ignored) {
                    // an unparsable body is reported as an error below
                }

                if (searchResponse != null && searchResponse.getItems() != null) {
                    // The not-found error needs both an empty item list and a zero total, and it
                    // formats one string resource into another.
                    if (searchResponse.getItems().size() == 0 && searchResponse.getTotalCount() == 0) {
                        return new Result<>(null, new LSError(StringResources.format(context, 2131887143, StringResources.get(context, 2131887696))));
                    }
                    // When there are several items, only the first is returned, so the CreatedOn
                    // sort in the request decides which one that is.
                    return new Result<>((Opportunity) searchResponse.getItems().get(0), null);
                }
                return new Result<>(null, new LSError(StringResources.get(context, 2131888209)));
            } else {
                return new Result<>(null, new LSError(StringResources.get(context, 2131886879)));
            }
        } catch (Throwable e) {
            // Every throwable leaves the method unchanged through sneakyThrow, including checked
            // ones from the reflective call, without being declared.
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
