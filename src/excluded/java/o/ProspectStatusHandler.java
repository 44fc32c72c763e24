/*
 * Drives a prospect status change. requestUpdate first runs a task under request code 1002; if
 * that task succeeds, the handler opens related forms for the chosen status or, when there are
 * none, shows a status dialog. The status id, name and title must be set through the setters
 * beforehand. Results reach the stored Callback as a ClientInfo that holds either an LSError or
 * nothing, on success. The context must be an Activity and a SupportFragmentActivity, and activity
 * results must be passed to onActivityResult for the flow to continue.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.opportunity.update.UpdateOpportunityStatusInBulkDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ProspectStatusHandler implements ActionHandler, UpdateOpportunityStatusInBulkDialogFragment.Listener {

    private final Context context;
    private final int requestCode;
    /**
     * Stored only when the task completes or the feature is unsupported; before that, the null
     * checks drop any result.
     */
    private Callback<Prospect> callback;
    private String statusId;
    private String statusName;
    private String statusTitle;
    /**
     * Non-null only while the task started in requestUpdate is running; onActivityResult sends
     * request code 1002 results to it.
     */
    private RoutePlanTaskViewHolder_ViewBinding pendingTask;

    public ProspectStatusHandler(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public void execute(Object input, Callback callback) {
        requestUpdate((Prospect) input, callback);
    }

    public void requestUpdate(final Prospect input, final Callback<Prospect> callback) {
        try {
            if (FeatureSupport.isUnsupported(context)) {
                // The callback is assigned here so that this error reaches the caller.
                this.callback = callback;
                showError(StringResources.getString(context, R.string.error_opp_update_not_supported));
                return;
            }
            // Casting requires an Activity context; any exception in this block is caught and
            // ignored, and the callback is not called.
            pendingTask = SocialProfileViewHolder.forActivity((Activity) context);
            pendingTask.start(1002, true, new RoutePlanTaskViewHolder_ViewBinding.Listener() {

                @Override
                public void onComplete(boolean status, LSError error) {
                    // Stored at this point so that errors from updateStatus and later results
                    // reach this request's caller.
                    ProspectStatusHandler.this.callback = callback;
                    if (status) {
                        updateStatus(input);
                    } else if (error != null && error.getErrorCode() != -1) {
                        ToastHelper.makeText(context, error.getErrorMessage(), 0).show();
                    }
                    // Cleared so that onActivityResult stops sending code 1002 results to the
                    // finished task.
                    pendingTask = null;
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void updateStatus(Prospect prospect) {
        if (!AboutStyle.getInstance().isModuleEnabled(context, 122)) {
            showError(StringResources.getString(context, R.string.error_enable_opportunity_option));
            return;
        }
        // Forms configured for this status take precedence over the dialog; their result comes
        // back through onActivityResult under requestCode.
        List<RelatedFormsData> forms = RelatedFormsHelper.getRelatedForms(context, 122, statusId);
        if (forms != null && forms.size() > 0) {
            // A null prospect passes an empty id.
            String prospectId = prospect == null ? "" : prospect.getProspectId();
            RelatedFormsHelper.openForms(forms, context, null, 122, requestCode, prospectId, statusId, statusName);
        } else {
            showStatusDialog();
        }
    }

    private void showStatusDialog() {
        // The access check runs before the empty-id test; the error is titled with statusTitle, or
        // a fallback string when that is empty.
        if (!new AccessChecks().hasAccess(context, String.valueOf(statusId), "Status")) {
            showError(StringResources.getFormattedString(context, R.string.error_fmt_opp_not_change_status, !TextUtils.isEmpty(statusTitle) ? statusTitle : StringResources.getString(context, R.string.vtt)));
            return;
        }
        // When the id or the name is missing, nothing is shown and the callback gets no result.
        if (TextUtils.isEmpty(statusId) || TextUtils.isEmpty(statusName)) {
            return;
        }
        try {
            final ArrayList<String> statuses = new ArrayList();
            statuses.add(statusName);
            String statusId = this.statusId;
            if (statuses.size() > 0) {
                SupportFragmentManager fragmentManager = ((SupportFragmentActivity) context).getSupportFragmentManager();
                String statusLabel = StringResources.getFormattedString(context, R.string.opportunities_text, statusTitle);
                UpdateOpportunityStatusInBulkDialogFragment.newInstance(statuses, statusId, this, statusLabel).show(fragmentManager, "updateStatus");
            }
        } catch (Exception ignored) {
        }
    }

    private void showError(String error) {
        LSError lsError = new LSError(error);
        notifyCallback(new ClientInfo(null, lsError));
    }

    private void notifyCallback(ClientInfo<Prospect> result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resCode, Intent data) {
        // Code 1002 goes to the running task; it is compared with this handler's own request code
        // only when no task is pending.
        if (pendingTask != null && requestCode == 1002) {
            pendingTask.onActivityResult(requestCode, resCode, data);
        } else if (this.requestCode == requestCode) {
            // -1 is Activity.RESULT_OK; success is reported as a ClientInfo with no data and no
            // error, and other result codes report nothing.
            if (callback != null && resCode == -1) {
                ClientInfo<Prospect> info = new ClientInfo(null, null);
                callback.onResult(info);
            }
        }
    }

    @Override
    public void onError(LSError error) {
        if (callback != null) {
            // Forwards the error with a null value; nothing happens if no callback is stored yet.
            ClientInfo<Prospect> info = new ClientInfo(null, error);
            callback.onResult(info);
        }
    }

    /**
     * updateStatus and showStatusDialog read this after the task completes, so set it before
     * requestUpdate.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }
}
