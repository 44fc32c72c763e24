/*
 * Opens an activity screen from a notification action once a session request succeeds.
 * handleAction asks SocialProfileViewHolder for a session, and the action's data is read and
 * validated only when the callback reports isLoggedIn. A failed check shows a toast and stops.
 * Valid data opens the audio recording screen when SignatureFieldViewHolder_ViewBinding has an
 * item for the activity code, or the add/edit activity form otherwise; both start as new tasks
 * from the given Context.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.CustomTabListFragment;
import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import common.ResourceStrings;

public class ActivityNotificationHandler extends NotificationActionHandler {

    @Override
    public void handleAction(final Context context, NotificationPayload payload, NotificationActionData actionData) {

        // A null action has nothing to open, so no session request is made.
        if (actionData == null)
            return;

        SocialProfileViewHolder.getInstance(context).request(100, false, (isLoggedIn, error) -> {
            // If not logged in and no error is given, the action is dropped with no feedback.
            if (isLoggedIn)
                handleActivityNotification(context, actionData);
            else if (error != null) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void handleActivityNotification(Context context, NotificationActionData actionData) {
        CustomTabListFragment customTabListFragment = new CustomTabListFragment(context);
        // Values are read from the action's data map. Absent keys give null, which
        // TextUtils.isEmpty treats as empty.
        String prospectId = actionData.getData().get("LeadId");
        String opportunityCode = actionData.getData().get("OpportunityId");
        String opportunityType = actionData.getData().get("OpportunityEventCode");
        String activityTypeCode = actionData.getData().get("ActivityEventCode");

        // Checks run in order and the first failure wins: a missing activity code, then an unknown
        // activity type, then a code that has a selectable item, whose value becomes the toast
        // text.
        if (TextUtils.isEmpty(activityTypeCode)) {
            Toast.makeText(context, ResourceStrings.getString(context, R.string.error_opening_activity), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!customTabListFragment.hasActivityType(activityTypeCode)) {
            Toast.makeText(context, R.string.activity_form_error_invalid_activity_data, Toast.LENGTH_SHORT).show();
            return;
        }

        if (SignatureFieldViewHolder_ViewBinding.getInstance().hasSelectableItem(context, activityTypeCode)) {
            Toast.makeText(context, SignatureFieldViewHolder_ViewBinding.getInstance().getItemValue(context, activityTypeCode), Toast.LENGTH_SHORT).show();
            return;
        }

        // With all four values present, an activity tied to the opportunity is opened;
        // opportunityType only has to be non-empty and is not passed on. With only the lead and
        // activity code, the activity opens without an opportunity. Any other combination does
        // nothing.
        if (!TextUtils.isEmpty(prospectId)
                && !TextUtils.isEmpty(opportunityCode)
                && !TextUtils.isEmpty(opportunityType)
                && !TextUtils.isEmpty(activityTypeCode)) {
            openActivityFlow(context, activityTypeCode, opportunityCode, prospectId);

        } else if (!TextUtils.isEmpty(prospectId) && !TextUtils.isEmpty(activityTypeCode)) {
            openAddEditOrRecording(context, prospectId, activityTypeCode);
        }
    }

    private void openActivityFlow(Context context,
                                  String activityTypeCode,
                                  String opportunityCode,
                                  String prospectId) {
        if (isRecordingSupported(context, activityTypeCode)) {
            String activityType = resolveEventType(context, activityTypeCode);
            openRecordingActivity(context, activityTypeCode, activityType, prospectId, opportunityCode);
        } else {
            openAddEditActivity(context, activityTypeCode, prospectId, opportunityCode);
        }
    }

    public void openAddEditActivity(Context context, String activityTypeCode, String prospectId, String opportunityCode) {
        Intent addEditIntent = new Intent(context, AddEditActivityActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the Context may not be an Activity, and
        // starting an activity from such a context requires a new task.
        addEditIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addEditIntent.setClassName(context.getPackageName(), AddEditActivityActivity.class.getName());
        // Sent as an int, with -1 as the fallback passed to StringHelper.parseInt; for example
        // "42" is sent as 42.
        addEditIntent.putExtra("intent_activity_event_code", StringHelper.parseInt(activityTypeCode, -1));
        addEditIntent.putExtra("intent_prospect_id", prospectId);
        addEditIntent.putExtra("intent_opportunity_id", opportunityCode);
        context.startActivity(addEditIntent);
    }

    private String resolveEventType(Context context, String activityTypeCode) {
        // Any failure yields the generic name "Activity" so the recording screen still opens.
        // Examples are a non-numeric code such as "abc" raising NumberFormatException, or a lookup
        // that throws.
        try {
            return SmartViews.getInstance().findActivityType(context, Integer.parseInt(activityTypeCode)).getName();
        } catch (Exception e) {
            return "Activity";
        }
    }

    public void openRecordingActivity(Context context,
                                      String activityTypeCode,
                                      String activityType,
                                      String prospectId,
                                      String opportunityCode) {
        Intent intent = new Intent(context, ActivityAudioRecordingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), ActivityAudioRecordingActivity.class.getName());

        RecordingActivityMetaData recordingActivityMetaData = new RecordingActivityMetaData();
        recordingActivityMetaData.setProspectId(prospectId);
        recordingActivityMetaData.setOpportunityId(opportunityCode);
        recordingActivityMetaData.setEventCode(activityTypeCode);
        recordingActivityMetaData.setActivityName(activityType);

        // The whole metadata object travels as the single activityMetaData extra. Its opportunity
        // id is null when the screen is opened without an opportunity.
        intent.putExtra("activityMetaData", recordingActivityMetaData);
        context.startActivity(intent);
    }

    private boolean isRecordingSupported(Context context, String activityTypeCode) {
        return SignatureFieldViewHolder_ViewBinding.getInstance().hasItem(context, activityTypeCode);
    }

    private void openAddEditOrRecording(Context context, String prospectId, String activityTypeCode) {
        // The caller has already checked that prospectId is non-empty, so the branch turns on
        // recording support alone. The add/edit form here sends no opportunity extra.
        if (!TextUtils.isEmpty(prospectId) && isRecordingSupported(context, activityTypeCode)) {
            String activityType = resolveEventType(context, activityTypeCode);
            openRecordingActivity(context, activityTypeCode, activityType, prospectId, null);
        } else {
            Intent addEditIntent = new Intent(context, AddEditActivityActivity.class);
            addEditIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            addEditIntent.setClassName(context.getPackageName(), AddEditActivityActivity.class.getName());
            addEditIntent.putExtra("intent_activity_event_code", StringHelper.parseInt(activityTypeCode, -1));
            addEditIntent.putExtra("intent_prospect_id", prospectId);
            context.startActivity(addEditIntent);
        }
    }

}
