/*
 * Fetches a prospect's activity history page by page for a Fetcher pager. extraCallback runs
 * fetchActivities only while hasMore is true. fetchActivities builds the JSON body with
 * buildRequestBody, posts it to a URL returned by a static method found by reflection, parses the
 * body into a list, and wraps either the list or an error in an
 * OpportunityTabViewHolder_ViewBinding. pageIndex and hasMore carry state between calls: a
 * successful page sends the current index, then advances it, and a page shorter than pageSize ends
 * paging. Failed calls leave both fields untouched, so the next call asks for the same page again.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.lang.reflect.Method;
import java.util.List;

public class MultiSelectViewHolder_ViewBinding implements Fetcher<ActivityHistoryData> {
    private Context context;
    private String prospectId;
    /**
     * Starts true so the first call fetches. It is cleared once a page returns fewer than pageSize
     * items, and after that extraCallback returns null.
     */
    private boolean hasMore = true;
    /**
     * Sent as PageIndex in the request body and copied onto the response; it advances by one
     * after each successful page.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold for hasMore: 25 items back means another page may exist, while 24 means
     * the last page was reached.
     */
    private int pageSize = 25;

    public MultiSelectViewHolder_ViewBinding(Context c, String prospectGuid) {
        context = c;
        prospectId = prospectGuid;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> extraCallback() {
        // Callers see that paging has ended because this returns null rather than an empty
        // response.
        if (extraCallbackWithResult()) {
            return fetchActivities();
        }
        return null;
    }

    private OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> fetchActivities() {
        OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> response = new OpportunityTabViewHolder_ViewBinding<>();
        String requestPayload = buildRequestBody();

        // An empty body is reported as status 1 with the invalid-GUID message, and the server is
        // never contacted.
        if(TextUtils.isEmpty(requestPayload)) {
            response.onNavigationEvent(1);
            response.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, R.string.LSErrorInvalidGUID)));
            return response;
        }

        String requestUrl;
        try {
            // The request URL comes from a static method resolved by reflection
            Method urlGetter = ((Class) IPublicClientApplication.ICustomTabsCallback(TextUtils.indexOf("", '0', 0) + 10,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 17 - View.MeasureSpec.getMode(0)))
                    .getMethod("mayLaunchUrl", Context.class);
            requestUrl = (String) urlGetter.invoke(null, context);
        } catch (Throwable e) {
            // Method.invoke wraps the target's own exception in InvocationTargetException, so its
            // cause is rethrown as is. Other failures, such as a missing class or method, are
            // rethrown unchanged.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        LSHttpResponse httpResponse = MetadataFactory.onMessageChannelReady(context).onMessageChannelReady(requestUrl, requestPayload);

        List<ActivityHistoryData> activities = null;
        // A page counts as received only when the response exists, ICustomTabsCallback() gives a
        // body and onNavigationEvent() gives null. Anything else falls to the fetch error in the
        // else branch.
        if(httpResponse != null && httpResponse.ICustomTabsCallback() != null && httpResponse.onNavigationEvent() == null) {
            try {
                // The anonymous subclass keeps the full List<ActivityHistoryData> type for the
                // parser. A parse exception is dropped here and leaves activities null.
                activities = (List<ActivityHistoryData>) new stopAudioOnClick().onNavigationEvent(httpResponse.ICustomTabsCallback(), new currentTimeUs<List<ActivityHistoryData>>(){}.getType());
            } catch (Exception e) {
            }

            // A null parse result is reported as status 1 with the generic error. It returns
            // before pageIndex moves, so the same page is retried on the next call.
            if(activities == null) {
                response.onNavigationEvent(1);
                response.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, R.string.error_generic)));
                return response;
            }
            int size = activities.size();
            // The response gets status 0, the list, its size as a long, and the index of this page
            // as it was before the increment.
            response.onNavigationEvent(0);
            response.onNavigationEvent(activities);
            response.onNavigationEvent((long) size);
            response.extraCallback(pageIndex);
            // With pageSize 25, a full page of 25 keeps hasMore true and moves pageIndex from 1 to
            // 2. A page of 7 sets hasMore false.
            hasMore = size >= pageSize;
            pageIndex++;
        } else {
            response.onNavigationEvent(1);
            response.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, R.string.LSErrorFetchingActivities)));
        }

        return response;
    }

    /**
     * The body combines nine ActivityFilters entries, paging from the current pageSize and
     * pageIndex, data source 0 plus additional source 1, the prospect as the only
     * ProspectIdentity, and fixed request options. It reads pageIndex, so it must be built before
     * fetchActivities increments it.
     */
    private String buildRequestBody() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        sendLifecycleEvents activityFiltersArray = new sendLifecycleEvents();
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.Tasks, buildFilter(onCopyLocationInfoBtnClick.Tasks)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.Activity, buildFilter(onCopyLocationInfoBtnClick.Activity)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.CAR, buildFilter(onCopyLocationInfoBtnClick.CAR)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.Visits, buildFilter(onCopyLocationInfoBtnClick.Visits)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.AuditActivities, buildFilter(onCopyLocationInfoBtnClick.AuditActivities)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.ActivityChangeLogs, buildFilter(onCopyLocationInfoBtnClick.ActivityChangeLogs)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.GDPR, buildFilter(onCopyLocationInfoBtnClick.GDPR)));
        // OpportunityAuditActivities reaches the default branch of buildFilter, so this entry
        // carries an empty value list.
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.OpportunityAuditActivities, buildFilter(onCopyLocationInfoBtnClick.OpportunityAuditActivities)));
        activityFiltersArray.extraCallbackWithResult(MapFieldViewHolder.extraCallbackWithResult(onCopyLocationInfoBtnClick.OpportunityChangeLogs, buildFilter(onCopyLocationInfoBtnClick.OpportunityChangeLogs)));

        jsonBuilder.onNavigationEvent("ActivityFilters", activityFiltersArray);

        JsonBuilder paging_object = new JsonBuilder();
        paging_object.extraCallback("PageSize", Integer.valueOf(pageSize));
        paging_object.extraCallback("PageIndex", Integer.valueOf(pageIndex));
        jsonBuilder.onNavigationEvent("Paging", paging_object);

        jsonBuilder.extraCallback("DataSource", Integer.valueOf(0));

        sendLifecycleEvents additionalDataSources = new sendLifecycleEvents();
        additionalDataSources.ICustomTabsCallback(Integer.valueOf(1));
        jsonBuilder.onNavigationEvent("AdditionalDataSources", additionalDataSources);

        JsonBuilder prospectFilter = new JsonBuilder();
        sendLifecycleEvents prospectIdentityFilters = new sendLifecycleEvents();
        prospectIdentityFilters.extraCallback(prospectId);
        prospectFilter.onNavigationEvent("ProspectIdentity", prospectIdentityFilters);
        jsonBuilder.onNavigationEvent("ProspectFilter", prospectFilter);

        jsonBuilder.extraCallback("RequestSource", Integer.valueOf(1));
        // AdditionalData is passed as a string literal holding JSON text, not as a nested builder.
        jsonBuilder.extraCallbackWithResult("AdditionalData", "{\"BulkEmailMode\":-1}");
        jsonBuilder.onMessageChannelReady("IsOpportunityEnabled", Boolean.valueOf(true));

        return jsonBuilder.toString();
    }

    /**
     * Maps a filter type to its value list. Tasks, Notes, CAR and Visits get the single value
     * "-1", and Activity gets the codes of the loaded activity types. The other listed types get
     * fixed codes, and any remaining type gets an empty list.
     */
    private sendLifecycleEvents buildFilter(onCopyLocationInfoBtnClick filter) {
        sendLifecycleEvents filterValues = new sendLifecycleEvents();
        switch (filter) {
            case Tasks:
            case Notes:
            case CAR:
            case Visits:
                filterValues.extraCallback("-1");
                break;
            case Activity:
                addActivityTypes(filterValues);
                break;
            case AuditActivities:
                filterValues.extraCallback("3001");
                filterValues.extraCallback("3002");
                filterValues.extraCallback("3003");
                filterValues.extraCallback("3004");
                filterValues.extraCallback("3006");
                break;
            case ActivityChangeLogs:
                filterValues.extraCallback("3011");
                break;
            case GDPR:
                filterValues.extraCallback("24");
                filterValues.extraCallback("25");
                filterValues.extraCallback("26");
                filterValues.extraCallback("27");
                filterValues.extraCallback("28");
                break;
            case OpportunityChangeLogs:
                filterValues.extraCallback("20005");
                break;
            default:
                break;
        }
        return filterValues;
    }

    /**
     * Appends each type's ICustomTabsCallback() value as a string. A null list leaves the values
     * empty, so the Activity filter is sent with none.
     */
    private void addActivityTypes(sendLifecycleEvents filterValues) {
        final List<setIdentityProvider> activityTypes = loadIdentityProviders();
        if (activityTypes == null) {
            return;
        }
        for (setIdentityProvider type : activityTypes) {
            filterValues.extraCallback("" + type.ICustomTabsCallback());
        }
    }

    /**
     * First asks the SmartViews singleton for the list by context. When that is null, it builds a
     * SmartViewTheme from the saved filters and asks again through ICustomTabsCallback$Default,
     * whose result may still be null.
     */
    private List<setIdentityProvider> loadIdentityProviders() {
        final List<setIdentityProvider> activityTypes = SmartViews.onNavigationEvent().extraCallbackWithResult(context);
        if (activityTypes != null)
            return activityTypes;
        SmartViewTheme theme = new SmartViewTheme();
        theme.ICustomTabsCallback(new TaskMapTheme(new SavedFilters(context), new SocialFields(), new Values()));
        theme.ICustomTabsCallback((SmartViewTheme.onMessageChannelReady) null);
        return SmartViews.onNavigationEvent().ICustomTabsCallback$Default(context);
    }

    @Override
    public Boolean extraCallbackWithResult() {
        return hasMore;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The declared return type lets callers write throw rethrow(...) so the compiler sees
     * the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
