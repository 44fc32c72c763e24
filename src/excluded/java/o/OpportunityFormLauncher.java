/*
 * Opens the edit form for an opportunity after checking restrictions, read-only state, a
 * permission request and access right 106. If related forms exist and are enabled, the work goes
 * to RelatedFormsHelper; otherwise AddEditOpportunityFormActivity is started for a result with
 * formRequestCode. The hosting activity must forward onActivityResult: request 1002 goes to the
 * pending permission requester, and an OK result for the form request fires the stored callback.
 * The context is cast to Activity for both the permission request and the form launch, so it must
 * be one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;

import java.util.List;

public class OpportunityFormLauncher implements EntityAction<Opportunity> {
    private int formRequestCode;
    private Context context;
    private PermissionRequester permissionRequester;
    private EntityAction.Callback<Opportunity> resultCallback;
    private String opportunityTypeName;
    
    public OpportunityFormLauncher(int formRequestCode, Context context) {
        this.formRequestCode = formRequestCode;
        this.context = context;
    }
    
    @Override
    public void perform(Opportunity opportunity, EntityAction.Callback<Opportunity> callback) {
        // The checks run in order and each one stops the action with a toast: first a restricted
        // action, then a read-only opportunity.
        if(CommonUtils.isActionRestricted(context)) {
            Toast.makeText(context, 2131886597, Toast.LENGTH_SHORT).show();
            return;
        }
        if(opportunity.isReadOnly()) {
            CustomToast.makeText(context, ResourceUtils.getString(context, 2131887689), 0).show();
            return;
        }
        // The requester is kept in a field so onActivityResult can route request 1002 to it while
        // the request is pending. It is cleared once the listener completes.
        permissionRequester = PermissionRequesterFactory.create((Activity) context);
        permissionRequester.request(1002, true, new PermissionRequester.Listener() {
            @Override
            public void onComplete(boolean isSuccess, LSError error) {
                // The callback is saved only here, when the permission flow completes.
                // onActivityResult uses it later when the form returns RESULT_OK.
                resultCallback = callback;
                if (isSuccess) {
                    openOpportunityForm(opportunity);
                } else {
                    // An error code of -1 shows no toast; any other error shows its message.
                    if (error != null && error.getCode() != -1) {
                        CustomToast.makeText(context, error.getMessage(), 0).show();
                    }
                }
                permissionRequester = null;
            }
        });
    }
    
    private void openOpportunityForm(Opportunity opportunity) {
        if(!AccessManager.getInstance().hasAccess(context, 106)) {
            Toast.makeText(context, ResourceUtils.getString(context, 2131886977), Toast.LENGTH_SHORT).show();
            return;
        }
        List<RelatedFormsData> formLibDataList = RelatedFormsHelper.getRelatedForms(context, 106, opportunity.getEventCode());
        // Related forms are used only when the list is non-empty and the feature is enabled;
        // otherwise the built-in form opens.
        if(formLibDataList != null && formLibDataList.size() > 0 && CommonUtils.isRelatedFormsEnabled(context)) {
            RelatedFormsHelper.openRelatedForm(formLibDataList, context, (Activity) context, 106, opportunity
                    .getProspectId(), opportunity.getOpportunityId(), opportunity.getEventCode(), formRequestCode);
        } else {
            Intent intent = new Intent(context, AddEditOpportunityFormActivity.class);
            // Integer.parseInt throws NumberFormatException when the event code is not a number.
            intent.putExtra("opportunityEventCode", Integer.parseInt(opportunity.getEventCode()));
            intent.putExtra("opportunityID", opportunity.getOpportunityId());
            intent.putExtra("prospectID", opportunity.getProspectId());
            // This is whatever setOpportunityTypeName stored beforehand, or null if it was never
            // called.
            intent.putExtra("opportunityTypeName", opportunityTypeName);
            intent.putExtra("isEdit", true);
            intent.putExtra("workArea", 98);
            ((Activity) context).startActivityForResult(intent, formRequestCode);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(permissionRequester != null && requestCode == 1002) {
            permissionRequester.onActivityResult(requestCode, resultCode, intent);
        } else if (formRequestCode == requestCode && resultCode == Activity.RESULT_OK) {
            // The result is built with two null arguments, so the callback learns only that the
            // form finished with RESULT_OK.
            resultCallback.onResult(new ActionResult<Opportunity>(null, null));
        }
    }
    
    public void setOpportunityTypeName(String opportunityTypeName) {
        this.opportunityTypeName = opportunityTypeName;
    }
}
