/*
 * Turns a JSON description of an entity into a confirmed navigation to an opportunity's detail
 * screen. confirmViewOpportunity reads the type name and id and shows a confirmation dialog. A
 * positive click while online starts a background task that is given this navigator, the context
 * and the parsed values. launchDetails checks plugin access for the opportunity's event code and
 * its view permission, then opens the detail screen with the opportunity's ids, names, type and a
 * Prospect built from its fields.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import org.json.JSONObject;

public class OpportunityNavigator {

    /**
     * Reads the entity type name and entity id from the given JSON and asks the user
     * to confirm before the opportunity is opened.
     */
    public void confirmViewOpportunity(final Context context, String entityDetails) {
        try {
            // Text that cannot be parsed throws JSONException, which the catch below turns into a
            // toast. optString returns an empty string for a missing key, so absent fields still
            // reach the dialog text.
            JSONObject jsonObject = new JSONObject(entityDetails);
            final String entityTypeName = jsonObject.optString("EntityTypeName");
            final String entityId = jsonObject.optString("EntityId");

            // Both buttons get null listeners at build time; the positive action is attached only
            // after the dialog is shown.
            final ConfirmationDialog dialog =
                    new ConfirmationDialog.Builder(context)
                            .setTitle(StringResources.formatString(context, 2131886763, entityTypeName))
                            .setMessage(StringResources.formatString(context, 2131886764, entityTypeName))
                            .setPositiveButton(context.getResources().getString(2131886382), null)
                            .setNegativeButton(context.getResources().getString(2131888620), null)
                            .create();

            // Setting a click listener on the button view in onShow replaces the listener set at
            // build time. The dialog then closes only on the online branch and stays open after
            // the offline toast.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ((ConfirmationDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE)
                            .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ConnectivityChecker.isOffline(context)) {
                                Toast.makeText(context, StringResources.getString(context, 2131886597), Toast.LENGTH_SHORT).show();
                            } else {
                                loadOpportunity(context, entityId, entityTypeName);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(context, StringResources.getString(context, 2131888206), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Loads the opportunity with the given id in the background.
     */
    private void loadOpportunity(Context context, String opportunityId, String opportunityTypeName) {

        AsyncOpportunityTask opportunityTask = new AsyncOpportunityTask(this, context, opportunityId, opportunityTypeName);
        // Uses the shared thread-pool executor, so the load can run alongside other AsyncTasks
        // instead of waiting on the serial default.
        AsyncTaskInstrumentation.executeOnExecutor(opportunityTask, AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Opens the detail screen for the opportunity if it may be viewed.
     */
    private void launchDetails(Context context, Opportunity opportunity, String opportunityTypeName) {
        // The event code drives the access check and is also passed to the detail screen.
        String eventCode = opportunity.getEventCode();

        // Check access to the opportunity type
        boolean hasAccess = new AccessChecks().hasPluginAccess(context, eventCode);
        // Each failed check shows its own toast and returns before any intent is built.
        if (!hasAccess) {
            String message = StringResources.formatString(context, 2131888711,
                    StringResources.getString(context, 2131887696));
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Check view permission on the opportunity
        boolean hasOpportunityAccess = PermissionHelper.hasPermission(opportunity.getAccessLevel(), AccessLevel.VIEW);
        if (!hasOpportunityAccess) {
            Toast.makeText(context, StringResources.getString(context, 2131887775), Toast.LENGTH_SHORT).show();
            return;
        }

        String prospectId = opportunity.getProspectId();
        String opportunityId = opportunity.getOpportunityId();
        // A readable label built by buildNameAlias, separate from the opportunity's own name.
        String nameAlias = buildNameAlias(opportunity);
        String opportunityName = opportunity.getOpportunityName();

        Intent intent = new Intent(context, OpportunityDetailsActivity.class);
        intent.putExtra("opportunity_id", opportunityId);
        intent.putExtra("prospect_id", prospectId);
        intent.putExtra("opportunity_name", opportunityName);
        intent.putExtra("opportunity_name_alias", nameAlias);
        intent.putExtra("opportunity_type_name", opportunityTypeName);
        intent.putExtra("opportunity_type_event_code", eventCode);
        // The cast selects the Parcelable overload of putExtra, so the Prospect must implement
        // Parcelable.
        intent.putExtra("associated_prospect", (Parcelable) buildProspect(opportunity));
        context.startActivity(intent);
    }

    private Prospect buildProspect(Opportunity opportunity) {
        // Copies ten contact and ownership fields; any other Prospect fields keep their defaults.
        Prospect prospect = new Prospect();
        prospect.setProspectId(opportunity.getProspectId());
        prospect.setFirstName(opportunity.getFirstName());
        prospect.setLastName(opportunity.getLastName());
        prospect.setEmail(opportunity.getEmail());
        prospect.setPhone(opportunity.getPhone());
        prospect.setMobile(opportunity.getMobile());
        prospect.setCompany(opportunity.getCompany());
        prospect.setOwnerId(opportunity.getOwnerId());
        prospect.setStage(opportunity.getStage());
        prospect.setSource(opportunity.getSource());
        return prospect;
    }

    /**
     * Tries full name, then first, last, mobile, email and finally the opportunity name. Only null
     * is checked, so empty strings pass through: first name "" and last name "X" give " X".
     */
    private String buildNameAlias(Opportunity opportunity) {
        if (opportunity.getFirstName() != null) {
            if (opportunity.getLastName() != null) {
                return String.format("%s %s", opportunity.getFirstName(), opportunity.getLastName());
            } else {
                return opportunity.getFirstName();
            }
        } else if (opportunity.getLastName() != null) {
            return opportunity.getLastName();
        } else if (opportunity.getMobile() != null) {
            return opportunity.getMobile();
        } else if (opportunity.getEmail() != null) {
            return opportunity.getEmail();
        } else {
            return opportunity.getOpportunityName();
        }
    }
}
