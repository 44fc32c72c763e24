/*
 * Sends a check-in request for a location through the ActivityDetailViewHolder returned by its
 * static onNavigationEvent and reports the outcome to a stored callback, tagged CHECK_IN.
 * onNavigationEvent stores the location and callback, then calls dispatch, which passes this
 * object and the start time given to the constructor to the holder. A failed check-in calls
 * dispatch again until the retry count runs out. Then the stored callback's ICustomTabsCallback
 * method is called. Check-out results are ignored.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.LatLong;

public final class CFSFieldViewHolder_ViewBinding implements DeDupRuleConditionViewHolder_ViewBinding, ActivityDetailViewHolder.ICustomTabsCallback {
    private final Context context;
    private LatLong latLong;
    private FieldLargeLabelValueViewHolder cicoCallback;
    /**
     * Retries left, decremented only while positive.
     */
    private int remaining;
    /**
     * Fixed at construction, so every retry sends the same start time as the first request.
     */
    private final long startTime;

    public CFSFieldViewHolder_ViewBinding(Context context, long startTime, int retries) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        this.startTime = startTime;
        this.remaining = retries;
    }

    /**
     * Both fields must be set before any dispatch or result handling. This is their only
     * assignment, so this call must come first.
     */
    @Override
    public void onNavigationEvent(LatLong latLong, FieldLargeLabelValueViewHolder cicoActionCallback) {
        licenseKey.extraCallback(latLong, "latLong");
        licenseKey.extraCallback(cicoActionCallback, "cicoActionCallback");
        this.latLong = latLong;
        this.cicoCallback = cicoActionCallback;
        dispatch();
    }

    private void dispatch() {
        ActivityDetailViewHolder holder = ActivityDetailViewHolder.onNavigationEvent();
        Context context = this.context;
        ActivityDetailViewHolder.ICustomTabsCallback callback = this;
        LatLong currentLatLong = this.latLong;
        if (currentLatLong == null) {
            licenseKey.onMessageChannelReady("latLong");
            currentLatLong = null;
        }
        holder.onMessageChannelReady(context, callback, currentLatLong, this.startTime);
    }

    /**
     * Success for check-in arrives on this callback, not on onCheckedOut as in the
     * check-out handler.
     */
    @Override
    public void onCheckedIn() {
        FieldLargeLabelValueViewHolder callback = this.cicoCallback;
        if (callback == null) {
            licenseKey.onMessageChannelReady("cicoActionCallback");
            callback = null;
        }
        callback.onMessageChannelReady(ActivityDetailViewHolder.extraCallback.CHECK_IN);
    }

    /**
     * Check-out success is not relevant to this check-in handler and is ignored.
     */
    @Override
    public void onCheckedOut() {
    }

    @Override
    public void onCheckInFailed(ActivityDetailViewHolder.extraCallbackWithResult result, String message) {
        // Retry the request while attempts remain, then report the failure
        int retries = this.remaining;
        // With retries set to 1, the first failure sets the count to 0 and sends again. The second
        // failure reaches the stored callback.
        if (retries > 0) {
            this.remaining = retries - 1;
            dispatch();
            return;
        }
        FieldLargeLabelValueViewHolder callback = this.cicoCallback;
        if (callback == null) {
            licenseKey.onMessageChannelReady("cicoActionCallback");
            callback = null;
        }
        callback.ICustomTabsCallback(ActivityDetailViewHolder.extraCallback.CHECK_IN);
    }

    @Override
    public void onCheckOutFailed(ActivityDetailViewHolder.extraCallbackWithResult result, String message) {
    }
}
