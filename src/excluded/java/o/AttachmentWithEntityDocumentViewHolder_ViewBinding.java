/*
 * Runs the edit action for an activity detail, which may start from an Activity or a Fragment.
 * submit first asks for authorization under request code 909; on success it checks edit permission
 * for the event code, then either shows related forms or, after an editability check, opens
 * AddEditActivityActivity for a result. The host must forward onActivityResult here so 909 results
 * reach the pending authorization handler and a finished edit reaches the stored callback.
 * activityResultHandler and callback are the state shared between the asynchronous steps.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.activityDetails.ActivityDetailData;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttachmentWithEntityDocumentViewHolder_ViewBinding implements ActionHandler<ActivityDetailData> {
    /**
     * Set by submit and cleared once authorization reports back; onActivityResult forwards 909
     * results only while it is non-null.
     */
    private RoutePlanTaskViewHolder_ViewBinding activityResultHandler;
    /**
     * Stored inside the authorization callback, so it stays null until authorization has reported
     * at least once.
     */
    private ActionHandler.Callback<ActivityDetailData> callback;
    /**
     * Request code for the edit screen; kept distinct from the authorization code 909.
     */
    private final int ACTIVITY_EDIT_REQUEST = 1;
    /**
     * Exactly one of activity and fragment is set, depending on the constructor; getContext,
     * startAddEditActivity and getActivityResultHandler pick by which one is null.
     */
    private Activity activity;
    private Fragment fragment;

    public AttachmentWithEntityDocumentViewHolder_ViewBinding(Activity activity) {
        this.activity = activity;
    }

    public AttachmentWithEntityDocumentViewHolder_ViewBinding(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void handle(ActivityDetailData activityDetailData, ActionHandler.Callback<ActivityDetailData> activityDateEditabilityCheckCallback) {
        submit(activityDetailData, activityDateEditabilityCheckCallback);
    }

    /**
     * A new handler is fetched on each call and cleared after its result arrives, whatever that
     * result is. A failure shows a toast only when the error exists and its code is not -1, so a
     * null error or code -1 ends silently without calling the callback.
     */
    public void submit(ActivityDetailData activityDetailData, ActionHandler.Callback<ActivityDetailData> activityDateEditabilityCheckCallback) {
        activityResultHandler = getActivityResultHandler();
        activityResultHandler.requestAuthorization(909, true, (boolean success, LSError error) -> {
            callback = activityDateEditabilityCheckCallback;

            if (success) {
                launchForm(activityDetailData);
            } else if (error != null && error.getErrorCode() != -1) {
                AppToast.make(getContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            activityResultHandler = null;
        });

    }

    /**
     * Does nothing but show a toast when the event code may not be edited; otherwise it chooses
     * between the related-forms flow and a direct edit.
     */
    private void launchForm(ActivityDetailData detailData) {
        ProspectActivity prospectActivity = this.buildProspectActivity(detailData);
        int eventCode = detailData.getEventCode();
        boolean canEdit = AboutStyle.getInstance().canEditActivity(this.getContext(), eventCode);
        if (!canEdit) {
            Toast.makeText(this.getContext(), LocalizedStrings.get(this.getContext(), 2131886977), Toast.LENGTH_SHORT).show();
        } else {
            // The remote id is preferred over the local one, and an opportunity prefixes its event
            // code; for example local id 42, no remote id and opportunity code "12" give "12-42".
            String activityKey = TextUtils.isEmpty(detailData.getRemoteActivityId()) ? String.valueOf(detailData.getActivityId()) : detailData.getRemoteActivityId();
            if (detailData.hasOpportunity() && !TextUtils.isEmpty(detailData.getOpportunityEventCode())) {
                activityKey = detailData.getOpportunityEventCode() + "-" + activityKey;
            }

            // The third argument is true only when the activity has a remote id.
            List<RelatedFormsData> relatedForms = RelatedFormsHelper.getRelatedForms(this.getContext(), eventCode, !TextUtils.isEmpty(detailData.getRemoteActivityId()), activityKey);
            // Related forms are shown only when the list is non-empty and the network is up;
            // offline, the code falls back to the direct edit path even when forms exist.
            if (relatedForms != null && relatedForms.size() > 0 && AppUtils.isNetworkAvailable(this.getContext())) {
                String prospectId = detailData.getProspectId();
                String prospectActivityId = prospectActivity.getActivityId();
                Context context = this.getContext();
                int activityId = detailData.getActivityId();
                String opportunityId = detailData.getOpportunityId();
                String opportunityEventCode = detailData.getOpportunityEventCode();
                RelatedFormsHelper.showRelatedForms(relatedForms, prospectId, prospectActivityId, context, eventCode, String.valueOf(activityId), prospectActivity, opportunityId, opportunityEventCode);
            } else {
                int activityId = detailData.getActivityId();
                String activityIdText = String.valueOf(activityId);
                // Editability is checked against the local activity id as text, not against
                // activityKey.
                CustomTabListFragment editabilityChecker = new CustomTabListFragment(this.getContext());
                boolean editable = editabilityChecker.isEditable(activityIdText);
                if (!editable) {
                    String message = LocalizedStrings.get(this.getContext(), 2131886224);
                    // callback was assigned in the authorization callback before launchForm ran,
                    // so it holds the caller's callback here.
                    this.callback.onResult(new ClientInfo(null, new LSError(message)));
                } else {
                    String opportunityId = detailData.getOpportunityId();
                    this.startAddEditActivity(prospectActivity, opportunityId);
                }

            }
        }
    }

    /**
     * The edit screen is always opened in edit mode for a server activity, and offline submission
     * is allowed only when the event code equals 30.
     */
    private void startAddEditActivity(ProspectActivity prospectActivity, String opportunityId) {
        Intent intent = new Intent(this.getContext(), AddEditActivityActivity.class);
        intent.putExtra("intent_activity_event_code", prospectActivity.getEventCode());
        intent.putExtra("intent_prospect_id", prospectActivity.getProspectId());
        intent.putExtra("intent_opportunity_id", opportunityId);
        intent.putExtra("intent_is_server_activity", 1);
        intent.putExtra("intent_is_edit", true);
        intent.putExtra("intent_activity_id", prospectActivity.getActivityId());
        intent.putExtra("intent_is_offline_submission_allowed", prospectActivity.getEventCode() == 30);
        // A fragment host receives the result in its own onActivityResult, which must forward it
        // here.
        if (this.fragment == null) {
            this.activity.startActivityForResult(intent, ACTIVITY_EDIT_REQUEST);
        } else {
            this.fragment.startActivityForResult(intent, ACTIVITY_EDIT_REQUEST);
        }
    }

    /**
     * An edit that returns RESULT_OK reports success with an empty ClientInfo; a cancelled edit
     * reports nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.activityResultHandler != null && requestCode == 909) {
            this.activityResultHandler.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == ACTIVITY_EDIT_REQUEST && resultCode == Activity.RESULT_OK) {
            if (this.callback != null) {
                this.callback.onResult(new ClientInfo(null));
            }
        }

    }

    /**
     * Builds only the fields the edit screen receives here: event, prospect, date, status, id,
     * plus HasAttachments as "True" or "False" and NotableEventDescription.
     */
    private ProspectActivity buildProspectActivity(ActivityDetailData activityDetailData) {
        ProspectActivity prospectActivity = new ProspectActivity();
        prospectActivity.setActivityEvent(activityDetailData.getActivityEvent());
        prospectActivity.setProspectId(activityDetailData.getProspectId());
        List<KeyValue> fields = new ArrayList<KeyValue>();
        String hasAttachments = activityDetailData.hasAttachments() ? "True" : "False";
        fields.add(new KeyValue("HasAttachments", hasAttachments));
        fields.add(new KeyValue("NotableEventDescription", activityDetailData.getNotableEventDescription()));
        prospectActivity.setActivityDate(new Date(AppUtils.toTimeMillis(activityDetailData.getActivityDate())));
        prospectActivity.setFields(fields);
        prospectActivity.setStatus(activityDetailData.getStatus());
        prospectActivity.setActivityId(activityDetailData.getActivityId());
        return prospectActivity;
    }

    /**
     * When built from a Fragment, this is the fragment's current context, which the Fragment API
     * may give as null if it is detached.
     */
    protected Context getContext() {
        return this.activity != null ? this.activity : this.fragment.getContext();
    }

    private RoutePlanTaskViewHolder_ViewBinding getActivityResultHandler() {
        return this.fragment == null ? SocialProfileViewHolder.forActivity(this.activity) : SocialProfileViewHolder.forFragment(this.fragment);
    }

}
