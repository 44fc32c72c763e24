/*
 * Loads an opportunity by id on a background thread pool and then opens its details screen. launch
 * looks up the type name first, and the callback checks view access for the loaded opportunity's
 * event code. With access, it builds an intent carrying the ids, names and a prospect made from
 * the opportunity's contact fields. Without view access a short toast is shown and no screen
 * opens.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.widget.Toast;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;

import common.OpportunityUtils;
import common.StringResources;

public class OpportunityLauncher {

    public void launch(Context context, String opportunityId, int opportunityTypeId) {
        // Looked up before the load starts and captured by the callback lambda.
        final String opportunityTypeName = OpportunityUtils.getOpportunityTypeName(context, opportunityTypeId);

        OpportunityCallback opportunityCallback = opportunity -> startDetails(context, opportunity, opportunityTypeName);
        runTask(context,opportunityId,opportunityCallback);

    }

    public static void runTask(Context context, String oppotunityId, OpportunityCallback opportunityCallback){
       // Runs on the shared thread pool executor, so several loads can proceed in parallel instead
       // of queuing behind other async tasks.
       new OpportunityLoadTask(oppotunityId, context, opportunityCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void startDetails(Context context, Opportunity opportunity, String opportunityTypeName) {
        String opportunityTypeEventCode = opportunity.getActivityEvent();

        // The check uses the loaded opportunity's event code, not anything passed to launch.
        if(!new AccessChecks().canView(context, opportunityTypeEventCode)) {
            String errorMessage = StringResources.getFormattedString(context, R.string.no_view_access, StringResources.getString(context, R.string.opportunity));
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            return;
        }

        String prospectId = opportunity.getProspectId();
        String opportunityId = opportunity.getProspectActivityId();
        String opportunityNameAlias = resolveTitle(opportunity);
        String opportunityName = opportunity.getOpportunityName();

        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), OpportunityDetailsActivity.class.getName());
        // NEW_TASK is required because the context passed in need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("opportunity_id", opportunityId);
        intent.putExtra("prospect_id", prospectId);
        intent.putExtra("opportunity_name", opportunityName);
        intent.putExtra("opportunity_name_alias", opportunityNameAlias);
        intent.putExtra("opportunity_type_name", opportunityTypeName);
        intent.putExtra("opportunity_type_event_code", opportunityTypeEventCode);
        // The cast selects the Parcelable overload of putExtra; it throws ClassCastException if
        // Prospect is not Parcelable.
        intent.putExtra("associated_prospect", (Parcelable) toProspect(opportunity));
        context.startActivity(intent);
    }

    /**
     * Returns the first available of full name, first name, last name, email, phone and
     * opportunity name. Only null counts as missing, so an empty first name is still used.
     * Example: first name Ann with no last name gives Ann, and no names but an email gives the
     * email.
     */
    private String resolveTitle(Opportunity opportunity) {

        if(opportunity.getFirstName() != null) {
            if(opportunity.getLastName() != null) {
                return String.format("%s %s", opportunity.getFirstName(), opportunity.getLastName());
            } else {
                return opportunity.getFirstName();
            }
        } else {
            if (opportunity.getLastName() != null) {
                return opportunity.getLastName();
            } else {
                if (opportunity.getEmailAddress() != null) {
                    return opportunity.getEmailAddress();
                } else {
                    if (opportunity.getPhone() != null) {
                        return opportunity.getPhone();
                    } else {
                        return opportunity.getOpportunityName();
                    }
                }
            }
        }

    }

    private Prospect toProspect(Opportunity opportunity) {
        // Copies contact fields only; the mobile number comes from getPMobile.
        Prospect prospect = new Prospect();
        prospect.setProspectID(opportunity.getProspectId());
        prospect.setFirstName(opportunity.getFirstName());
        prospect.setLastName(opportunity.getLastName());
        prospect.setPhone(opportunity.getPhone());
        prospect.setMobile(opportunity.getPMobile());
        prospect.setEmailAddress(opportunity.getEmailAddress());
        return prospect;
    }

    public interface OpportunityCallback {
        void onOpportunity(Opportunity opportunity);
    }

}
