/*
 * Runs the add-task flow from a prospect's detail screen. perform logs a click event and, unless
 * FeatureChecks reports the feature blocked, starts request 1002 through a requester. When that
 * request succeeds, perform opens either related forms or the add-task service. The setters must
 * be called before perform, since the subject, owner, description and prospect they store feed
 * that flow. The hosting screen must forward onActivityResult so the requester can finish request
 * 1002 and a finished task screen can report back through the stored callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class AddTaskAction implements DetailAction<Prospect> {
    private final int requestCode;
    private final Context context;
    private String subject;
    private String ownerId;
    private String description;
    private Prospect prospect;
    private Callback<Prospect> callback;
    private String fromName;
    /**
     * Set when perform starts request 1002 and cleared at the end of its result handler; while it
     * is set, onActivityResult sends request code 1002 to it.
     */
    private RoutePlanTaskViewHolder_ViewBinding requester;

    public AddTaskAction(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProspect(Prospect prospect) {
        this.prospect = prospect;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    @Override
    public void perform(final Prospect client, final Callback<Prospect> callback) {
        MyTask.getInstance().logEvent("opportunitiesDetails_addTask_click", "");
        if (!FeatureChecks.isBlocked(context)) {
            // The context is cast to Activity, so perform needs an Activity context or this line
            // throws ClassCastException.
            this.requester = SocialProfileViewHolder.create((Activity) context);
            this.requester.request(1002, true, new RoutePlanTaskViewHolder_ViewBinding.ResultListener() {
                @Override
                public void onResult(boolean success, LSError lsError) {
                    // The callback is stored only once a result arrives; onActivityResult later
                    // reports through it.
                    AddTaskAction.this.callback = callback;
                    if (success) {
                        // If permission 103 is denied, a toast is shown and neither the forms nor
                        // the task service is launched.
                        if (!AboutStyle.getInstance().isAllowed(context, 103)) {
                            Toast.makeText(context, ResourceUtils.getString(context, R.string.text_permission_has_been_denied), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<RelatedFormsData> formsData = RelatedFormsHelper.getRelatedForms(context, 103, description);
                        // Related forms win only when at least one form exists and
                        // FeatureChecks.isEnabled is true; otherwise the plain add-task service
                        // runs.
                        if (formsData != null && formsData.size() > 0 && FeatureChecks.isEnabled(context)) {
                            RelatedFormsHelper.openRelatedForms(formsData, context, 103, 197, subject, ownerId, description);
                        } else {
                            // This reads the prospect given to setProspect, not the client passed
                            // to perform; with no prospect, only the owner and subject are sent.
                            if (prospect == null) {
                                ProspectServiceResultReceiver.startAddTask(context, ownerId, subject, requestCode);
                            } else {
                                ProspectServiceResultReceiver.startAddTaskForProspect(context, ownerId, prospect, requestCode);
                            }
                        }
                    } else if (lsError != null && lsError.getErrorCode() != -1) {
                        // Reached only for a failed result whose error is non-null and whose code
                        // is not -1, so code -1 produces no message.
                        MessageToast.make(context, lsError.getMessage(), 0).show();
                    }
                    requester = null;
                }
            });
            return;
        }
        // Reached only when FeatureChecks reports the feature blocked.
        Toast.makeText(context, R.string.message_add_new_task_form_unable_to_launch, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1002 goes to the requester while it is pending; any other result reaches the
        // task branch only with this action's own request code and result code 191 or 1991.
        if (requester != null && requestCode == 1002) {
            requester.onActivityResult(requestCode, resultCode, data);
        } else if (this.requestCode == requestCode && (resultCode == 191 || resultCode == 1991)) {
            // The callback receives a ClientInfo whose two parts are both null.
            callback.onResult(new ClientInfo<>(null, null));
        }
    }
}
