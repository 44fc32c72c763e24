/*
 * Static helpers. One pair builds a string from a CompressorConfiguration that carries paging,
 * sorting and column settings along with the caller's values; the other copies a SalesActivity
 * into a new Prospect. The builder fills a getExpiresNotBefore paging object, a
 * getAuthorizationStatus sorting object and a column set, attaches them, and hands the
 * configuration to stopAudioOnClick for the returned string.
 */
package o;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.activities.SalesActivity;

public class setEventTextSize {
    /**
     * Same as the six-argument overload but with a fixed comma-separated column list.
     */
    public static String onMessageChannelReady(String value, String firstValue, String secondValue, int pageIndex, int pageSize) {
        return onMessageChannelReady(value, firstValue, secondValue, pageIndex, pageSize, "LeadIdentifier,ActivityEvent_Note,PACreatedOn,Status,mx_Custom_1,mx_Custom_4,mx_Custom_3,Owner,ProspectActivityId,Phone,P_Mobile,P_ProspectStage,,P_mx_City,P_mx_State,P_mx_Country,P_DoNotCall,P_DoNotEmail,P_Longitude,P_Latitude");
    }

    public static String onMessageChannelReady(String value, String firstValue, String secondValue, int pageIndex, int pageSize, String columns) {
        CompressorConfiguration compressorConfiguration = new CompressorConfiguration();
        getExpiresNotBefore paging = new getExpiresNotBefore();
        // pageIndex and pageSize are passed on unchanged, so the caller must use whatever index
        // base the paging object expects.
        paging.extraCallbackWithResult(pageIndex);
        paging.onNavigationEvent(pageSize);
        getAuthorizationStatus sorting = new getAuthorizationStatus();
        // Sorting is fixed to CreatedOn with the value "1" on every call; callers have no
        // parameter to change it.
        sorting.extraCallbackWithResult("CreatedOn");
        sorting.extraCallback("1");
        getTestDiscoveryEndpoint.onNavigationEvent columnSet = new getTestDiscoveryEndpoint.onNavigationEvent();
        columnSet.onMessageChannelReady(columns);
        compressorConfiguration.asBinder(firstValue);
        compressorConfiguration.onMessageChannelReady(secondValue);
        compressorConfiguration.ICustomTabsCallback(2);
        compressorConfiguration.ICustomTabsCallback(true);
        compressorConfiguration.extraCallback(paging);
        compressorConfiguration.onMessageChannelReady(columnSet);
        compressorConfiguration.extraCallbackWithResult(value);
        compressorConfiguration.onNavigationEvent(sorting);
        // A new stopAudioOnClick is made on every call, so no state is shared between calls.
        return new stopAudioOnClick().extraCallbackWithResult(compressorConfiguration);
    }

    /**
     * Copies ten values one by one from getters to setters. Any other Prospect field keeps
     * whatever a new Prospect starts with, and a null salesActivity throws a NullPointerException
     * at the first getter.
     */
    public static Prospect extraCallbackWithResult(SalesActivity salesActivity) {
        Prospect prospect = new Prospect();
        prospect.validateRelationship(salesActivity.ICustomTabsService());
        prospect.postMessage(salesActivity.onTransact());
        prospect.mayLaunchUrl(salesActivity.getDefaultImpl());
        prospect.ICustomTabsCallback$Default(salesActivity.ICustomTabsCallback());
        prospect.asInterface(salesActivity.extraCallbackWithResult());
        prospect.onRelationshipValidationResult(salesActivity.onNavigationEvent());
        prospect.newSession(salesActivity.asInterface());
        prospect.setDefaultImpl(salesActivity.ICustomTabsCallback$Stub$Proxy());
        prospect.ICustomTabsCallback(salesActivity.onPostMessage());
        prospect.extraCallback(salesActivity.onRelationshipValidationResult());
        return prospect;
    }
}
