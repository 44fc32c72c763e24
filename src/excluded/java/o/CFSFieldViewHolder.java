/*
 * Sends a check-out request for a location through the ActivityDetailViewHolder returned by its
 * static onNavigationEvent and reports the outcome to a stored callback, tagged CHECK_OUT.
 * onNavigationEvent stores the location and callback, then calls dispatch, which passes this
 * object to the holder as its callback. A failed check-out calls dispatch again until the retry
 * count given to the constructor is used up. After that, the stored callback's ICustomTabsCallback
 * method is called instead. Check-in results are ignored.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.LatLong;

public final class CFSFieldViewHolder implements DeDupRuleConditionViewHolder_ViewBinding, ActivityDetailViewHolder.ICustomTabsCallback {
    private final Context context;
    private LatLong latLong;
    /**
     * Retries left. It is only decremented while positive, so it never drops below zero.
     */
    private int remaining;
    private FieldLargeLabelValueViewHolder cicoCallback;

    public CFSFieldViewHolder(Context context, int retries) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        this.remaining = retries;
    }

    /**
     * Both fields must be set before dispatch runs, because dispatch and the result handlers read
     * them. This method is the only place they are assigned, so it must be called first.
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
        // This object goes in as the callback, with a null String as the last argument.
        holder.onMessageChannelReady(context, callback, currentLatLong, (String) null);
    }

    @Override
    public void onCheckedOut() {
        FieldLargeLabelValueViewHolder callback = this.cicoCallback;
        if (callback == null) {
            licenseKey.onMessageChannelReady("cicoActionCallback");
            callback = null;
        }
        callback.onMessageChannelReady(ActivityDetailViewHolder.extraCallback.CHECK_OUT);
    }

    /**
     * Check-in success is not relevant to this check-out handler and is ignored.
     */
    @Override
    public void onCheckedIn() {
    }

    @Override
    public void onCheckOutFailed(ActivityDetailViewHolder.extraCallbackWithResult result, String message) {
        // Retry the request while attempts remain, then report the failure
        int retries = this.remaining;
        // With retries set to 2, the first failure leaves 1 and the second leaves 0, each sending
        // again. The third failure is reported, so at most three requests go out.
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
        callback.ICustomTabsCallback(ActivityDetailViewHolder.extraCallback.CHECK_OUT);
    }

    @Override
    public void onCheckInFailed(ActivityDetailViewHolder.extraCallbackWithResult result, String message) {
    }
}
