/*
 * Turns a notification action into opening an opportunity. It reads the opportunity id and event
 * code from the action's data map and hands them to OpportunityLauncher; the payload argument is
 * not read.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class OpportunityActionHandler extends NotificationActionHandler {
    @Override
    public void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData actionData) {
        // A null action returns before any data is read.
        if (actionData == null) {
            return;
        }
        handleOpportunityEvent(context, actionData);
    }

    private void handleOpportunityEvent(Context context, NotificationActionData actionData) {
        String opportunityId = actionData.getData().get("OpportunityId");
        String eventCode = actionData.getData().get("OpportunityEventCode");
        // TextUtils.isEmpty treats null and empty alike, so a missing or blank key skips the
        // launch.
        if (!(TextUtils.isEmpty(eventCode) || TextUtils.isEmpty(opportunityId))) {
            try {
                // A non-numeric code throws here and is swallowed, so nothing opens; errors from
                // the launcher are dropped the same way.
                int parseInt = Integer.parseInt(eventCode);
                new OpportunityLauncher().launch(context, opportunityId, parseInt);
            } catch (Exception e) {
            }
        }
    }
}
