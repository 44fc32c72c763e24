/*
 * Downloads the activity IDs behind one smart view and stores them locally, recording the time of
 * each run that does not end in FAILURE. The public sync call returns FAILURE when the first
 * context check passes and DEFAULT when the second check fails. Otherwise it builds a search body
 * from the smart view, posts it to an endpoint looked up at run time, parses the activity list
 * from the reply and writes the IDs under the smart view's id. Each step logs its exceptions and
 * turns them into a null, false or FAILURE result.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.offline.SyncResult;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class getSourceClass implements AgentHealthException {
    public static final ICustomTabsCallback ICustomTabsCallback = new ICustomTabsCallback(null);
    private final Tabs onNavigationEvent;
    private final String extraCallbackWithResult;

    public getSourceClass(Tabs tabs) {
        licenseKey.extraCallback(tabs, "smartView");
        this.onNavigationEvent = tabs;
        // Key prefix; the smart view id is appended to it, so each smart view keeps its own
        // last-sync time.
        this.extraCallbackWithResult = "spKeyActivitySmartViewDownSyncItemLastSyncTime";
    }

    @Override // o.AgentHealthException
    public String extraCallback() {
        return setApplicationInformation.ICustomTabsCallback.extraCallback(setTraceFacade.SMART_VIEW, setTraceFacade.ACTIVITY, ActivityHistory.DOWN);
    }

    @Override // o.AgentHealthException
    public SyncResult extraCallback(Context context) {
        licenseKey.extraCallback(context, "context");
        SyncResult based = extraCallbackWithResult(context);
        // SUCCESS and DEFAULT both save the current time, so a skipped run also advances the
        // last-sync time, while FAILURE leaves it unchanged.
        if (based.onNavigationEvent() != asJsonArray.FAILURE) {
            extraCallbackWithResult(context, System.currentTimeMillis());
        }
        return based;
    }

    @Override // o.AgentHealthException
    public long ICustomTabsCallback(Context context) {
        licenseKey.extraCallback(context, "context");
        // Reads the same key that the private setter writes, with 0L passed as the fallback value.
        return new PreferenceStore(context, "sp_key_file_name_offline_sync")
                .extraCallbackWithResult(this.extraCallbackWithResult + this.onNavigationEvent.extraCallback(), 0L);
    }

    private final void extraCallbackWithResult(Context context, long syncTime) {
        new PreferenceStore(context, "sp_key_file_name_offline_sync")
                .extraCallback(this.extraCallbackWithResult + this.onNavigationEvent.extraCallback(), syncTime);
    }

    private final SyncResult extraCallbackWithResult(Context context) {
        try {
            // The first check runs first, so when both checks would trigger, the result is FAILURE
            // and not DEFAULT.
            if (encodeUtf8Buffer.mayLaunchUrl(context)) {
                return new SyncResult(extraCallback(), asJsonArray.FAILURE);
            }
            if (!OpportunityListCustomizedCardViewHolder_ViewBinding.ICustomTabsCallback(context)) {
                return new SyncResult(extraCallback(), asJsonArray.DEFAULT);
            }
            // Starts as FAILURE and only becomes SUCCESS when IDs were fetched and stored; an
            // empty but non-null list still goes to storage.
            asJsonArray status = asJsonArray.FAILURE;
            List<String> activityIds = onMessageChannelReady(context, this.onNavigationEvent);
            if (activityIds != null) {
                String smartViewId = this.onNavigationEvent.extraCallback();
                licenseKey.extraCallbackWithResult(smartViewId, "smartView.id");
                if (extraCallbackWithResult(context, smartViewId, activityIds)) {
                    status = asJsonArray.SUCCESS;
                }
            }
            return new SyncResult(extraCallback(), status);
        } catch (Exception e) {
            exception.extraCallbackWithResult("Exception in downSync- " + e.getMessage(), "ActivitySmartViewDownSync");
            return new SyncResult(extraCallback(), asJsonArray.FAILURE);
        }
    }

    private final List<String> onMessageChannelReady(Context context, Tabs tabs) {
        List<String> list;
        try {
            // The list is created first, so a reply with no activities still yields an empty,
            // non-null list rather than null.
            list = new ArrayList<>();
            String postBody = ICustomTabsCallback(context, tabs);
            // A null body comes from an exception while building it; null or empty abandons the
            // whole fetch.
            if (postBody == null || postBody.length() == 0) {
                return null;
            }
            getAllMetadata metadata = MetadataFactory.onMessageChannelReady(context);
            String endpoint;
            // The endpoint comes from a class that is resolved at run time.
            try {
                Object[] args = {context};
                float minVolume = AudioTrack.getMinVolume();
                Class cls = (Class) IPublicClientApplication.ICustomTabsCallback(ImageFormat.getBitsPerPixel(0) + 10, (char) TextUtils.indexOf("", "", 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17);
                endpoint = (String) cls.getMethod("getItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps failures of the invoked method, so its cause is rethrown to
                // reach the handlers below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = metadata.onMessageChannelReady(endpoint, postBody);
            // A missing response, or one whose onNavigationEvent() value is non-null, counts as a
            // failed request.
            if (response == null || response.onNavigationEvent() != null) {
                return null;
            }
            String body = response.ICustomTabsCallback();
            if (body == null || body.length() == 0) {
                return null;
            }
            // A reply whose Status field matches Error is rejected even though its body is not
            // empty.
            if (startHexAgentDataBundle.extraCallback(new JSONObject(response.ICustomTabsCallback()).optString("Status"), "Error", true)) {
                return null;
            }
            stopAudioOnClick parser = new stopAudioOnClick();
            String json = response.ICustomTabsCallback();
            // The body is parsed a second time into a typed object whose activity list supplies
            // the IDs, in reply order.
            onCurrentLeadChatOpen parsed = parser.onMessageChannelReady(json, onCurrentLeadChatOpen.class);
            if (parsed != null) {
                List<com.brilerel.app.activity.models.List> activities = parsed.extraCallback();
                if (activities != null) {
                    for (com.brilerel.app.activity.models.List activity : activities) {
                        String activityId = activity.updateVisuals();
                        licenseKey.extraCallbackWithResult(activityId, "activity.prospectActivityId");
                        list.add(activityId);
                    }
                }
            }
            return list;
        } catch (Exception e) {
            exception.extraCallbackWithResult("Exception in fetchActivitySmartView- " + e.getMessage(), "ActivitySmartViewDownSync");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private final String ICustomTabsCallback(Context context, Tabs tabs) {
        try {
            String filter = RoutePlanMapTaskViewHolder_ViewBinding.extraCallback(tabs.ICustomTabsCallback$Stub().extraCallback().onRelationshipValidationResult());
            int typeCode = CameraView.onMessageChannelReady(tabs.ICustomTabsCallback$Stub().extraCallback());
            // Only type code 30 can include the tab filter, and then only when the tab check
            // passes; for example, 30 with the check true gives true, while any other code gives
            // false.
            boolean includeTabFilter = typeCode == 30 && RoutePlanMapTaskViewHolder_ViewBinding.onMessageChannelReady(tabs);
            String searchBody = RoutePlanMapTaskViewHolder_ViewBinding.onNavigationEvent(filter, String.valueOf(typeCode), includeTabFilter);
            return CameraView.extraCallback(context, searchBody, "", String.valueOf(typeCode), 0, 100, "ProspectActivityId");
        } catch (Exception e) {
            exception.extraCallbackWithResult("Exception in getPostBody- " + e.getMessage(), "ActivitySmartViewDownSync");
            return null;
        }
    }

    private final boolean extraCallbackWithResult(Context context, String smartViewId, List<String> list) {
        try {
            // Any return value other than -1, including 0, counts as stored.
            if (getBrowserSafeListForBroker.extraCallbackWithResult(context).onNavigationEvent(smartViewId, list) != -1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            exception.extraCallbackWithResult("Exception in storeIdsToSmartViewDB- " + e.getMessage(), "ActivitySmartViewDownSync");
            return false;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape, and the RuntimeException return type
        // only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(startApplicationLicense marker) {
            this();
        }
    }
}
