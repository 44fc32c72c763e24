/*
 * On a notification click, asks SocialProfileViewHolder for data with request code 100. When that
 * succeeds, it opens the add-opportunity form for the lead and event code in the action data; on
 * failure it shows the result message as a toast. The form's type name comes from
 * OpportunityTypeRepository, with "Opportunity" used when the lookup fails. Context and payload
 * are not null-checked here, and only the action data stops the flow early.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;

import common.StringResources;

/**
 * <p>Action for opening add opportunity form on notification click.</p>
 */
public class CrashReporter extends NotificationActionHandler {

    @Override
    public void handleAction(final Context context, NotificationPayload notificationPayload,
                              final NotificationActionData notificationActionData) {
        if (notificationActionData == null) {
            return;
        }
        final Context mContext = context;
        // The callback may run after this method returns, so it uses the captured context and
        // action data.
        SocialProfileViewHolder.getInstance(context).requestData(100, false, (success, result) -> {
            if (success) {
                openOpportunityForm(context, notificationActionData);
            } else if (result != null) {
                // When the request fails with a null result, nothing is shown.
                Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openOpportunityForm(Context context, NotificationActionData notificationActionData) {

        String prospectID = notificationActionData.getData().get("LeadId");
        String opportunityEventCode = notificationActionData.getData().get("OpportunityEventCode");
        // Without an event code the form is not opened; a toast asks for a feedback type.
        if (TextUtils.isEmpty(opportunityEventCode)) {
            Toast.makeText(context, StringResources.get(context, R.string.no_feedback_type), Toast.LENGTH_SHORT).show();
            return;
        }
        // A code such as "abc" fails to parse and leaves 0 here, yet the form still opens;
        // resolveOpportunityType then falls back to "Opportunity" too.
        int oppEventCode = 0;
        if (!TextUtils.isEmpty(opportunityEventCode)) {
            try {
                oppEventCode = Integer.parseInt(opportunityEventCode);

            } catch (Exception e) {

            }
            String opportunityTypeName = resolveOpportunityType(context, opportunityEventCode);
            startOpportunityActivity(context, prospectID, oppEventCode, opportunityTypeName);
        }
    }


    private void startOpportunityActivity(Context context, String prospectID, int oppEventCode, String opportunityTypeName) {

        Intent intent = new Intent(context, AddEditOpportunityFormActivity.class);
        intent.setClassName(context.getPackageName(), AddEditOpportunityFormActivity.class.getName());
        intent.putExtra("opportunityEventCode", oppEventCode);
        intent.putExtra("opportunityTypeName", opportunityTypeName);
        intent.putExtra("isEdit", false);
        intent.putExtra("prospectID", prospectID);
        intent.putExtra("workArea", 97);
        // NEW_TASK is needed to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String resolveOpportunityType(Context context, String opportunityEventCode) {
        String groupName = "Opportunity"; // Default value set as Opportunity while the data fetch fails.
        // Parse failures and a null type from getType both throw here and keep the default.
        try {
            groupName = OpportunityTypeRepository.getInstance().getType(context, Integer.parseInt(opportunityEventCode)).getName();
        } catch (Exception ignored) {
        }
        return groupName;
    }

}
