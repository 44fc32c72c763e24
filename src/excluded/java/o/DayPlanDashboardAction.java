package o;

import android.content.Context;
import android.content.Intent;

public final class DayPlanDashboardAction implements getAuthorityFromAuthorityUrl<Boolean> {

    @Override
    public void onNavigationEvent(Context context, getBoundingRectsForRotation<ClientInfo<Boolean>> callback) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(callback, "callback");

        onAddressClick flow = new onAddressClick();
        getClaimsSupported dayPlan = flow.extraCallback("DayPlan");

        Intent todaySyncCollectionIntent = new OfflineSyncWorker()
                .ICustomTabsCallback(dayPlan)
                .extraCallbackWithResult(context);

        getIdTokenSigningAlgValuesSupported action = flow.extraCallbackWithResult("DayPlan", "Dashboard");

        new canShowFilterInToolbar()
                .onNavigationEvent()
                .onNavigationEvent(context, action, todaySyncCollectionIntent);

        // The callback receives true once those calls return; nothing they produce is checked
        // first.
        callback.onMessageChannelReady(new ClientInfo<Boolean>(true, null));
    }
}
