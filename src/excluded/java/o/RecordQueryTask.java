/*
 * Runs a filtered record search for a context and returns either the raw JSON reply or an error.
 * execute builds the query JSON from the stored conditions, entity name, sort field and page size.
 * It then gets a key from a reflectively invoked static method, sends both through the HTTP client
 * and checks the reply's Status field. An empty query, a missing response, an unparsable reply or
 * an error status each yield a ServiceResult with the same fetch-failed message. A
 * duplicate-entity error is the exception: it carries code -110 and the server's message.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecordQueryTask implements ContextTask {

    /**
     * Null conditions make executeQuery return null, so execute fails with the generic error
     * before any request is sent.
     */
    private List<QueryCondition> conditions;
    private String entityName;
    private String sortField;
    private int pageSize;

    public RecordQueryTask(List<QueryCondition> conditions,  String entityName,
                           String sortField, int pageSize) {
        this.conditions = conditions;
        this.entityName = entityName;
        this.sortField = sortField;
        this.pageSize  = pageSize;
    }

    @Override
    public ServiceResult<String> execute(Context context) {
        try {
            final String jsonQuery = executeQuery();
            // A null or empty query, from null conditions or a QueryExecutor failure, stops here
            // with the generic fetch-failed error.
            if (TextUtils.isEmpty(jsonQuery)) {
                return new ServiceResult<String>(
                        null,
                        new LSError(StringResources.formatString(context, R.string.err_format_lead_detail_fetch_failed,
                                StringResources.getString(context, R.string.err_fetch_lead_detail_failed))));
            }

            String accessKey;
            // The key's source class and method are resolved at runtime, so any lookup or
            // invocation failure surfaces as a Throwable here.
            try {
                // The first request argument comes from a static method that is resolved and invoked reflectively
                accessKey = (String) ((Class) ClassLoaderHelper.loadClass(View.resolveSizeAndState(0, 0, 0) + 9,
                        (char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17))
                        .getMethod("INotificationSideChannel$Default", Context.class).invoke(null, new Object[]{context});
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // which the outer catch then rethrows unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = HttpClientFactory.getClient(context).send(accessKey, jsonQuery);
            // A null response, a null body or any reported error all map to the generic
            // fetch-failed error.
            if (response == null
                    || response.getBody() == null
                    || response.getError() != null) {

                return new ServiceResult<String>(
                        null,
                        new LSError(StringResources.formatString(context, R.string.err_format_lead_detail_fetch_failed,
                                StringResources.getString(context, R.string.err_fetch_lead_detail_failed))));
            }

            String responseBody = response.getBody();
            JSONObject responseJSON;

            try {
                responseJSON = new JSONObject(responseBody);
                // optString returns an empty string for a missing key, so a reply without a Status
                // field is treated as success.
                if (responseJSON.optString("Status").equalsIgnoreCase("Error")) {
                    //Check for duplicate exception type
                    if (responseJSON.optString("ExceptionType").equalsIgnoreCase("MXDuplicateEntityDetectedException")) {
                        // Duplicate-entity errors get their own code, -110, and keep the server's
                        // ExceptionMessage. Every other failure in this method gets the shared
                        // fetch-failed message.
                        LSError error = new LSError(-110,
                                responseJSON.optString("ExceptionMessage"));
                        ServiceResult<String> result = new ServiceResult<String>(
                                null,
                                error
                        );
                        return result;
                    }
                    //return generic error
                    LSError error = new LSError(StringResources.formatString(context, R.string.err_format_lead_detail_fetch_failed,
                            StringResources.getString(context, R.string.err_fetch_lead_detail_failed)));
                    ServiceResult<String> result = new ServiceResult<String>(
                            null,
                            error
                    );
                    return result;
                }
            } catch (Exception e) {
                // A reply that is not valid JSON arrives here and is reported like any other fetch
                // failure.
                return new ServiceResult<String>(
                        null,
                        new LSError(StringResources.formatString(context, R.string.err_format_lead_detail_fetch_failed, StringResources.getString(context,
                                R.string.err_fetch_lead_detail_failed)))
                );
            }

            // The body is returned unchanged; the parsed JSON was only used to look for an error
            // status.
            return new ServiceResult<>(response.getBody());
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the outer throw never runs. It lets checked
            // exceptions, such as those from the reflective call, leave execute without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the serialized query, or null when conditions are null or QueryExecutor throws.
     * execute treats null and empty alike.
     */
    private String executeQuery() {
        if (conditions != null) {
            QueryRequest queryRequest = new QueryRequest();
            queryRequest.setEntityName(entityName);
            queryRequest.setPageSize(pageSize);
            queryRequest.setSortField(sortField);
            List<QueryFilter> filters = buildFilters();
            queryRequest.setFilters(filters);
            RequestContext context = new RequestContext();
            // The request source is the same fixed value for every query built here.
            context.setSource("WebApp.DefaultOpportunityForms");
            queryRequest.setContext(context);
            try {
                String jsonQuery = new QueryExecutor().execute(queryRequest);
                return jsonQuery;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Converts the top-level conditions to filters. Invalid and deleted conditions are skipped,
     * and a null condition value becomes an empty string.
     */
    private List<QueryFilter> buildFilters() {
        List<QueryFilter> conditionList = new ArrayList<>();
        if (conditions == null) {
            return conditionList;
        }

        for (QueryCondition condition : conditions) {
            if (!condition.isInvalid() && !condition.isDeleted()) {
                FormAssociation association = condition.getAssociation();
                String conditionValue = (condition.getValue()!= null) ? condition.getValue() : "";

                QueryFilter filter = null;

                // Groups on OpportunityStatus or OpportunitySourceName, matched
                // case-insensitively, are flattened: their children become sibling filters at this
                // level and the group adds no filter of its own. Other groups become one filter
                // with children built recursively. For example, a status group with children A and
                // B yields filters A and B, not one parent with two children.
                if (condition instanceof GroupCondition) {
                    if (association.getFieldName() != null &&
                            (association.getFieldName().equalsIgnoreCase("OpportunityStatus")
                                    || association.getFieldName().equalsIgnoreCase("OpportunitySourceName"))) {

                        //OpportunityStatus and OpportunitySourceName groups are flattened into their child filters
                        List<QueryFilter> groupFilters = buildGroupFilters((GroupCondition) condition);
                        conditionList.addAll(groupFilters);

                    } else {
                        filter = new QueryFilter(association.getAlias(), conditionValue);
                        filter.setChildren(buildNestedFilters((GroupCondition) condition));
                    }
                } else {
                    filter = new QueryFilter(association.getAlias(), conditionValue);
                }

                // filter stays null only for flattened groups, whose children were already added.
                if (filter != null) {
                    conditionList.add(filter);
                }
            }
        }

        return conditionList;
    }

    /**
     * Flattening goes one level deep only: a child that is itself a group becomes a plain filter
     * without children.
     */
    private List<QueryFilter> buildGroupFilters(GroupCondition conditions) {
        List<QueryCondition> queryConditions = conditions.getConditions();
        List<QueryFilter> filterList = new ArrayList<>();

        for (QueryCondition condition : queryConditions) {
            if (!condition.isInvalid() && !condition.isDeleted()) {
                FormAssociation association = condition.getAssociation();
                String conditionValue =(condition.getValue() != null)? condition.getValue(): "";
                filterList.add(new QueryFilter(association.getAlias(), conditionValue));
            }
        }
        return filterList;
    }

    /**
     * Recurses into nested groups to any depth, with the same invalid/deleted skip and
     * empty-string default at every level. Unlike buildFilters, it does not flatten status or
     * source groups.
     */
    private List<QueryFilter> buildNestedFilters(GroupCondition conditions) {
        List<QueryFilter> filterList = new ArrayList<>();
        QueryFilter filter;

        for (QueryCondition condition : conditions.getConditions()) {
            if (!condition.isInvalid() && !condition.isDeleted()) {
                String conditionValue = (condition.getValue() != null) ? condition.getValue() : "";
                FormAssociation association = condition.getAssociation();

                if (condition instanceof GroupCondition) {
                    filter = new QueryFilter(association.getAlias(), conditionValue);
                    filter.setChildren(buildNestedFilters((GroupCondition) condition));
                } else {
                    filter = new QueryFilter(association.getAlias(), conditionValue);
                }
                filterList.add(filter);
            }
        }

        return filterList;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
