/*
 * Opens the lead details screen from a tapped notification, but only after an asynchronous access
 * check succeeds. If the action data is null, nothing happens. If access is refused and an error
 * is supplied, its message is shown as a toast. A refusal without an error is silent.
 */
package common;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class LeadNotificationHandler extends NotificationActionHandler {
    @Override
    public void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData notificationActionData) {
        if (notificationActionData == null) {
            return;
        }
        // The screen is opened from the callback, so nothing starts until the checker reports
        // back. A refusal with a null error gives no feedback at all.
        AccessChecker.getInstance(context).checkAccess(100, false, (success, error) -> {
            if (success) {
                openLeadDetail(context, notificationActionData);
            } else if (error != null) {
                AppToast.makeText(context, error.getErrorMessage(), 0).show();
            }
        });
    }

    private void openLeadDetail(Context context, NotificationActionData notificationActionData) {
        // Both ids are cast to String, so a non-string value under either key throws
        // ClassCastException here.
        String leadId = (String) notificationActionData.getData().get("LeadId");
        String opportunityId = (String) notificationActionData.getData().get("OpportunityId");
        Intent intent = new Intent(context, LeadDetailsActivity.class);
        intent.setFlags(268435456);
        intent.setClassName(context.getPackageName(), LeadDetailsActivity.class.getName());
        // The lead id is passed under the extra name "ProspectId", not "LeadId", so the details
        // screen must read that name.
        intent.putExtra("ProspectId", leadId);
        intent.putExtra("OpportunityId", opportunityId);
        context.startActivity(intent);
    }
}
