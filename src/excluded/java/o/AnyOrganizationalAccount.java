/*
 * Handles a request to create an opportunity. execute gets a requester for the current fragment
 * or, without one, the activity, and asks it for request code 1002. The listener it registers
 * opens the opportunity form when the request is granted, or reports false with the error to the
 * callback. Either way it then clears the stored requester. onActivityResult forwards results for
 * code 1002 to that requester only while a request is pending, so the order is execute first and
 * the activity result after.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;

public final class AnyOrganizationalAccount implements ActionHandler<Boolean> {
    /**
     * Set by execute and cleared once the request result arrives; non-null only while a request is
     * outstanding.
     */
    private RoutePlanTaskViewHolder_ViewBinding requester;
    private final ContextProvider contextProvider;
    private final String opportunityCode;
    private final String opportunityTypeName;

    public AnyOrganizationalAccount(ContextProvider contextProvider, String opportunityCode, String opportunityTypeName) {
        this.contextProvider = contextProvider;
        this.opportunityCode = opportunityCode;
        this.opportunityTypeName = opportunityTypeName;
    }

    @Override
    public final void execute(Context context, CompletionCallback<ClientInfo<Boolean>> callback) {
        this.requester = this.contextProvider.getFragment() != null ? SocialProfileViewHolder.forFragment(this.contextProvider.getFragment()) : SocialProfileViewHolder.forActivity(this.contextProvider.getActivity());
        AnyOrganizationalAccount anyOrganizationalAccount = this;
        // The callback gets a result only for a refused request that carries an error. A granted
        // request opens the form without calling it, and a refusal without an error calls nothing.
        RoutePlanTaskViewHolder_ViewBinding.ResultListener listener = (granted, error) -> onRequestResult(anyOrganizationalAccount, context, callback, granted, error);
        RoutePlanTaskViewHolder_ViewBinding currentRequester = this.requester;
        if (currentRequester != null) {
            // The true flag and the listener go to the requester, which decides when the listener
            // runs.
            currentRequester.request(1002, true, listener);
        }
    }

    private static final void onRequestResult(AnyOrganizationalAccount anyOrganizationalAccount, Context context, CompletionCallback callback, boolean granted, LSError error) {
        if (granted) {
            anyOrganizationalAccount.openOpportunityForm(context);
        } else if (error != null) {
            callback.onResult(new ClientInfo(false, error));
        }
        anyOrganizationalAccount.requester = null;
    }

    private final void openOpportunityForm(Context context) {
        // There are two gates before the form opens: the feature check, then create access for
        // this opportunity code. Each failure shows a short toast and returns without starting an
        // activity.
        if (!AppUtils.isFeatureEnabled(context)) {
            Toast.makeText(context, (CharSequence) ResourceUtils.getString(context, R.string.opportunity_card_permission_denied), 0).show();
        } else if (!new AccessChecks().hasCreateAccess(context, String.valueOf(this.opportunityCode))) {
            Toast.makeText(context, (CharSequence) ResourceUtils.getFormattedString(context, R.string.opportunity_card_permission_denied_for_alias, ResourceUtils.getString(context, R.string.lbl_create)), 0).show();
        } else {
            // A code such as "12" becomes event code 12 and is put in the intent. When toInt
            // yields the -1 fallback, the event-code extra is left out and the form opens with
            // only the type name.
            int eventCode = AppUtils.toInt(this.opportunityCode, -1);
            Intent intent = new Intent(context, AddEditOpportunityFormActivity.class);
            if (eventCode != -1) {
                intent.putExtra("opportunityEventCode", eventCode);
            }
            intent.putExtra("opportunityTypeName", this.opportunityTypeName);
            intent.putExtra("isEdit", false);
            intent.putExtra("workArea", 97);
            context.startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActionHandler.super.onActivityResult(requestCode, resultCode, intent);
        RoutePlanTaskViewHolder_ViewBinding currentRequester = this.requester;
        // With no pending request, nothing is forwarded. Results that arrive after the listener
        // cleared the requester are ignored here.
        if (currentRequester == null) {
            return;
        }
        if (requestCode == 1002 && currentRequester != null) {
            currentRequester.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
