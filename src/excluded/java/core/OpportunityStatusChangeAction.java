/*
 * Runs a status change for one opportunity. It first checks connectivity and whether the
 * opportunity blocks status changes, then starts an asynchronous prerequisite check. After that it
 * either opens related forms or shows the bulk status dialog with a one-item list. Each outcome
 * reaches the stored callback as an ActionResult whose error is null on success. The host must
 * route onActivityResult here, because both the prerequisite check and the forms screen finish
 * through activity results. The dialog reports back through onStatusUpdateFinished.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.update.UpdateOpportunityStatusInBulkDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OpportunityStatusChangeAction implements ItemAction, UpdateOpportunityStatusInBulkDialogFragment.Listener {
    /**
     * Request code passed when related forms are opened; onActivityResult matches it to report
     * that a form finished.
     */
    private final int actionRequestCode;
    /**
     * Set only while a prerequisite check is running, so results with code 1002 can be routed to
     * it. It is cleared inside the check's listener.
     */
    private PrerequisiteChecker prerequisiteChecker;
    private final Context context;
    private String entityLabel;
    private ItemAction.Callback<Opportunity> callback;

    public OpportunityStatusChangeAction(int requestCode, Context context) {
        actionRequestCode = requestCode;
        this.context = context;
    }

    @Override
    public void perform(Object item, ItemAction.Callback resultCallback) {
        changeStatus((Opportunity) item, resultCallback);
    }

    public void changeStatus(final Opportunity opportunity, ItemAction.Callback<Opportunity> resultCallback) {
        try {
            // Stored before any check so that the early errors below can reach the caller.
            callback = resultCallback;

            if (NetworkState.isOffline(context)) {
                deliverError(ResourceStrings.get(context, 2131886597));
                return;
            }

            if (opportunity.isStatusChangeBlocked()) {
                deliverError(ResourceStrings.get(context, 2131887689));
                return;
            }

            // The context is cast to Activity here. Any exception, including a failed cast, is
            // caught below and no result is delivered.
            prerequisiteChecker = PrerequisiteCheckers.create((Activity) context);
            prerequisiteChecker.check(1002, true, new PrerequisiteChecker.Listener() {
                @Override
                public void onChecked(boolean isSuccess, LSError error) {
                    if (isSuccess) {
                        checkFormsAndProceed(opportunity);
                    } else if (error != null && error.getCode() != -1) {
                        deliverError(error.getMessage());
                    }

                    prerequisiteChecker = null;
                }
            });
        } catch (Exception ignored) {}
    }

    private void checkFormsAndProceed(Opportunity opportunity) {
        // The access check uses code 122, the same code that selects related forms and is passed
        // when opening them.
        if (!PermissionManager.getInstance().hasAccess(context, 122)) {
            deliverError(ResourceStrings.get(context, 2131886977));
            return;
        }

        List<RelatedFormsData> relatedFormsData = RelatedFormsHelper.findForms(context, 122, opportunity.getTypeCode());
        // When forms exist they take over, and the result arrives later through onActivityResult
        // with actionRequestCode. The status dialog is shown only when no forms are found.
        if (relatedFormsData != null && relatedFormsData.size() > 0) {
            RelatedFormsHelper.openForms(relatedFormsData, context, null, 122, actionRequestCode, opportunity.getProspectId(), opportunity.getTypeCode(), opportunity.getId());
            return;
        }

        showStatusDialog(opportunity);
    }

    private void showStatusDialog(Opportunity opportunity) {
        try {
            if (!new AccessChecks().canUpdateField(context, String.valueOf(opportunity.getTypeCode()), "Status")) {
                // The message uses the entity label if one was set, otherwise a fixed resource
                // string.
                deliverError(ResourceStrings.format(context, 2131888708, !TextUtils.isEmpty(entityLabel) ? entityLabel : ResourceStrings.get(context, 2131888248)));
                return;
            }

            List<String> changeOppIds = new ArrayList<>();
            changeOppIds.add(opportunity.getId());
            String fragmentTag = opportunity.getTypeCode();

            String title = ResourceStrings.format(context, 2131887504, changeOppIds.size());
            // The list holds exactly one id, so this check always passes and the title is
            // formatted with a count of 1. The context must be a BaseFragmentActivity for the cast
            // to succeed.
            if (changeOppIds.size() > 0) {
                ScreenFragmentManager supportFragmentManager = ((BaseFragmentActivity) context).getSupportFragmentManager();
                UpdateOpportunityStatusInBulkDialogFragment.newInstance(changeOppIds, fragmentTag, this, title).show(supportFragmentManager, "updateStatus");
            }
        } catch (Exception ignored) {}
    }

    private void deliverError(String errorString) {
        LSError error = new LSError(errorString);
        deliverResult(new ActionResult<Opportunity>(null, error));
    }

    private void deliverResult(ActionResult<Opportunity> result) {
        if (callback != null)
            callback.onResult(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1002 goes to the pending prerequisite check. Otherwise a form result with RESULT_OK
        // reports success, and any other result code reports nothing.
        if (prerequisiteChecker != null && requestCode == 1002) {
            prerequisiteChecker.onActivityResult(requestCode, resultCode, data);
        } else if (actionRequestCode == requestCode && callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onResult(new ActionResult<Opportunity>(null, null));
            }
        }

    }

    @Override
    public void onStatusUpdateFinished(LSError error) {
        if (callback != null)
            callback.onResult(new ActionResult<Opportunity>(null, error));
    }

    public void setEntityLabel(String opportunityStatus) {
        entityLabel = opportunityStatus;
    }
}
