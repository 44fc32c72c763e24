/*
 * Handles a lead notification by building a Prospect that holds only the LeadId from the action
 * data, then opening LeadDetailActivity with it. A null action does nothing, and the payload is
 * not used.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class LeadNotificationAction extends NotificationActionHandler {

    @Override
    public void handleAction(Context context, NotificationPayload payload, NotificationActionData actionData) {
        if(actionData == null) return;

        openLeadDetail(context, actionData);

    }

    private void openLeadDetail(Context context, NotificationActionData actionData) {
        String leadId = actionData.getData().get("LeadId");
        Prospect prospect = new Prospect();
        // Only the id is set, so LeadDetailActivity receives a Prospect with no other fields
        // filled in.
        prospect.setProspectID(leadId);
        Intent intent = new Intent(context, LeadDetailActivity.class);
        intent.setClassName(context.getPackageName(), LeadDetailActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cast selects the Parcelable overload of putExtra for the prospect extra.
        intent.putExtra("prospect", (Parcelable) prospect);
        context.startActivity(intent);

    }
}
