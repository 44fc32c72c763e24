/*
 * Pages through a prospect's activity history for an opportunity. fetchPage checks the hasMore
 * flag and offline mode, then fetchFromNetwork builds a JSON request from the stored filter JSON
 * and the two identifiers. It posts that request to a URL obtained by reflection and maps the
 * response body into a list of ActivityHistoryData wrapped in a page result. The instance keeps
 * its own paging state: pageIndex goes out with each request and advances only after a page
 * parses, while hasMore is cleared by a short page or by offline mode. Failures come back as a
 * result with status 1 and an error built from a string resource, not as exceptions.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotesViewHolder implements Fetcher<ActivityHistoryData> {
    private Context context;
    private String prospectIdentity;
    private String prospectActivityId;
    /**
     * Filter JSON object holding the optional activity-type arrays and DateFrom/DateTo; when it is
     * empty, buildRequestJson returns null and each online fetch yields an error result.
     */
    private String responseJson;
    /**
     * Starts true so the first call fetches; once false it stays false, because it can only become
     * true again inside fetchFromNetwork, which fetchPage calls only while it is true.
     */
    private boolean hasMore = true;
    /**
     * pageSize is both the page length requested and the threshold that decides hasMore; pageIndex
     * starts at 1 and is the page the next request asks for.
     */
    private int pageSize = 25;
    private int pageIndex = 1;

    public NotesViewHolder(Context context, String prospectIdentity,
                           String prospectActivityId, String responseJson) {
        this.context = context;
        this.prospectIdentity = prospectIdentity;
        this.prospectActivityId = prospectActivityId;
        this.responseJson = responseJson;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> fetchPage() {
        // Returns null rather than throwing when no page is left or the device is offline, so
        // callers must handle a null result.
        if (hasNextPage()) {
            if (!ConnectionHelper.isOfflineMode(context)) {
                return fetchFromNetwork();
            } else {
                // offline: no further pages are fetched
                hasMore = false;
            }
        }
        return null;
    }

    /**
     * synchronized so two fetches on the same instance do not interleave their reads and updates
     * of pageIndex and hasMore.
     */
    private synchronized OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> fetchFromNetwork() {
        OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> result = new OpportunityTabViewHolder_ViewBinding<>();
        String jsonString = buildRequestJson();

        // A null or empty request means buildRequestJson had no filter JSON or failed; the else
        // branch reports that with its own error string.
        if (!TextUtils.isEmpty(jsonString)) {
            List<ActivityHistoryData> list = null;
            String url;
            // the request URL comes from a reflectively resolved getter
            try {
                Method method = ((Class<?>) IPublicClientApplication.resolveClass(TextUtils.getOffsetAfter("", 0) + 9,
                        (char) android.graphics.Color.green(0), 17 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("mayLaunchUrl", Context.class);
                url = (String) method.invoke(null, new Object[]{context});
            } catch (Throwable e) {
                // A failure in lookup or invocation is rethrown unchecked, preferring the cause so
                // an exception raised inside the invoked method surfaces instead of the reflection
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            LSHttpResponse thisResponse = MetadataFactory.create(context).post(url, jsonString);
            // The response is used only when it exists, has a body and carries no error; anything
            // else takes the else branch with a separate error string.
            if (thisResponse != null && thisResponse.getBody() != null && thisResponse.getError() == null) {
                try {
                    // Parse failures are swallowed so list stays null and the check below turns
                    // them into an error result.
                    list = (List<ActivityHistoryData>) new JsonMapper().fromJson(thisResponse.getBody(),
                            new TypeHolder<List<ActivityHistoryData>>() {
                    }.getType());
                } catch (Exception ignore) {
                }
                // This return and the other failure returns leave pageIndex and hasMore unchanged,
                // so the next fetch asks for the same page again.
                if (list == null) {
                    result.setStatus(1);
                    result.setError(new OpportunityTabDetailsFetcherFactory(0,
                            ResourceUtils.getString(context, 2131887976)));
                    return result;
                }
                int size = list.size();
                result.setStatus(0);
                result.setItems(list);
                // totalCount is the size of this page only, not a running total.
                result.setTotalCount(size);
                result.setPageIndex(pageIndex);
                // buildRequestJson has already read the old pageIndex, so the request and the
                // result's page index match before it advances.
                pageIndex++;
                // A full page keeps paging on and a short one ends it: with pageSize 25, 25 items
                // leave hasMore true, while 7 items or an empty page set it false.
                hasMore = !(size < pageSize);
            } else {
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(0,
                        ResourceUtils.getString(context, 2131886881)));
                return result;
            }
        } else {
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(0,
                    ResourceUtils.getString(context, 2131888206)));
        }
        return result;
    }

    /**
     * Returns null on empty input or on any exception, including malformed filter JSON, which
     * fetchFromNetwork turns into an error result.
     */
    private String buildRequestJson() {
        if (TextUtils.isEmpty(responseJson)) {
            return null;
        }

        try {
            JSONObject filters = new JSONObject(responseJson);
            JsonMapper mapper = new JsonMapper();
            JsonBuilder requestJson = new JsonBuilder();
            JsonArrayBuilder activityFilters = new JsonArrayBuilder();

            // Each optional array becomes one filter entry in this fixed order; addFilter skips
            // missing or empty arrays, so ActivityFilters can end up empty.
            JSONArray activities = filters.optJSONArray("CustomActivity");
            addFilter(activityFilters, ActivityType.Activity, activities, mapper);

            JSONArray audioTypes = filters.optJSONArray("AudioActivities");
            addFilter(activityFilters, ActivityType.OpportunityAuditActivities, audioTypes, mapper);

            JSONArray notes = filters.optJSONArray("Notes");
            addFilter(activityFilters, ActivityType.OpportunityNotes, notes, mapper);

            JSONArray tasks = filters.optJSONArray("Tasks");
            addFilter(activityFilters, ActivityType.Tasks, tasks, mapper);

            JSONArray logs = filters.optJSONArray("ActivityLogs");
            addFilter(activityFilters, ActivityType.ActivityChangeLogs, logs, mapper);

            JSONArray opportunityChanges = filters.optJSONArray("OpportunityChangeLogs");
            addFilter(activityFilters, ActivityType.OpportunityChangeLogs, opportunityChanges, mapper);

            JSONArray deleteAudit = filters.optJSONArray("DeleteAuditActivities");
            addFilter(activityFilters, ActivityType.DeleteAuditActivities, deleteAudit, mapper);

            requestJson.put("ActivityFilters", activityFilters);
            // optString yields an empty string for an absent key, so both date fields are always
            // sent even when the filter JSON lacks them.
            requestJson.putString("DateFrom", filters.optString("DateFrom"));
            requestJson.putString("DateTo", filters.optString("DateTo"));

            JsonBuilder pagingInfo = new JsonBuilder();
            pagingInfo.putNumber("PageSize", pageSize);
            pagingInfo.putNumber("PageIndex", pageIndex);
            requestJson.put("Paging", pagingInfo);

            requestJson.putNumber("DataSource", 0);
            JsonArrayBuilder additionalDataSources = new JsonArrayBuilder();
            additionalDataSources.addNumber(1);
            requestJson.put("AdditionalDataSources", additionalDataSources);

            JsonBuilder opportunityFilter = new JsonBuilder();
            opportunityFilter.putString("ProspectIdentity", prospectIdentity);
            opportunityFilter.putNumber("IdentityType", 1);
            opportunityFilter.putString("ProspectActivityID", prospectActivityId);
            requestJson.put("OpportunityFilter", opportunityFilter);

            requestJson.putNumber("RequestSource", 2);
            // AdditionalData is sent as a string holding JSON text, not as a nested object.
            requestJson.putString("AdditionalData", "{\"BulkEmailMode\":-1}");
            requestJson.putBoolean("IsOpportunityEnabled", true);

            return requestJson.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Skips null and zero-length arrays so no empty filter entry is sent.
     */
    private void addFilter(JsonArrayBuilder jsonArray, ActivityType type, JSONArray list, JsonMapper mapper) {
        if (list != null && list.length() != 0) {
            jsonArray.add(MapFieldViewHolder.createFilter(type, parseStrings(mapper, list)));
        }
    }

    /**
     * Round-trips the array through its JSON text into a List<String>; any exception during
     * mapping or copying is swallowed, leaving only the strings added before it, possibly none.
     */
    private JsonArrayBuilder parseStrings(JsonMapper mapper, JSONArray json) {
        JsonArrayBuilder result = new JsonArrayBuilder();
        try {
            List<String> list = (List<String>) mapper.fromJson(!(json instanceof JSONArray) ? json.toString() : JSONArrayInstrumentation.toString((JSONArray) json), new TypeHolder<List<String>>() {
            }.getType());
            for (String item : list) {
                result.addString(item);
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
