/*
 * Places calls to a lead through a CustomWebView rather than the device dialer. dialProspect
 * applies the hidden-field and empty-number checks, then runs dispatchDial either directly or,
 * when the prospect asks for confirmation, through confirmDial's dialog. dispatchDial prefers
 * phone over mobile. For a hidden field it sends the real number only under GENERIC telephony, and
 * otherwise asks the web view for a masked call. buildOpportunityUrl is a standalone static helper
 * that builds an opportunity detail address from the account's URL format.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import java.util.List;

public class ProspectWebDialer {

    private Context context;

    /**
     * Fallback display name when the prospect has neither a first nor a last name.
     */
    private final String leadLabel = "Lead";

    /**
     * Read once in the constructor. They decide both the validation in dialProspect and which web
     * view call dispatchDial makes.
     */
    private boolean phoneHidden, mobileHidden;

    public ProspectWebDialer(Context context) {
        this.context = context;
        List<String> hiddenFields = new FieldVisibilityHelper().getHiddenFields(context, EntityType.Lead);
        phoneHidden = hiddenFields.contains("Phone");
        mobileHidden = hiddenFields.contains("Mobile");
    }


    /**
     * Passes null for the phone column and number, which are forwarded untouched to the web view
     * calls.
     */
    public void dialProspect(Prospect prospect, CustomWebView cdWebView) {
        dialProspect(prospect,null,null,cdWebView);
    }

    public void dialProspect(final Prospect prospect, final String phoneColumn, final String phoneNumber, final CustomWebView cdWebView){

        String phone = "", mobile = "";
        if (prospect.getPhone() != null && !phoneHidden) {
            phone = prospect.getPhone().trim();
        }

        if (prospect.getMobile() != null && !mobileHidden) {
            mobile = prospect.getMobile().trim();
        }

        // There is no separate no-number case here. If both visible numbers are blank but the raw
        // values are not both flagged by AppUtils.isMissing, the flow goes on to dial or confirm,
        // and dispatchDial reaches a hidden-field branch.
        if (phone.isEmpty() && mobile.isEmpty() && !(phoneHidden || mobileHidden)) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (phone.isEmpty() && mobile.isEmpty() && AppUtils.isMissing(prospect.getPhone()) && AppUtils.isMissing(prospect.getMobile()) ) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (prospect.getConfirmBeforeCall() == 0) {
            dispatchDial(prospect, phoneColumn, phoneNumber, cdWebView);
        }
        else {
            confirmDial(prospect, phoneColumn, phoneNumber, cdWebView);
        }
    }

    /**
     * For example, first name "" and last name "Ng" gives "Ng". Both null or empty gives "Lead".
     */
    private String resolveProspectName(Prospect prospect) {
        if (prospect.getFirstName() != null && !prospect.getFirstName().isEmpty()) {
            return prospect.getFirstName();
        } else if (prospect.getLastName() != null && !prospect.getLastName().isEmpty()) {
            return prospect.getLastName();
        }
        return leadLabel;
    }

    /**
     * Checks run in the order phone visible, phone hidden, mobile visible, mobile hidden, and the
     * first match wins. The raw, untrimmed number is passed on. If none match, no call is made.
     */
    private void dispatchDial(Prospect prospect, String phoneColumn, String phoneNumber, CustomWebView cdWebView) {
        if (prospect.getPhone() != null && !prospect.getPhone().trim().isEmpty() && !phoneHidden) {
            cdWebView.callPhone(context, prospect.getPhone(), null, resolveProspectName(prospect), prospect.getPhone(), prospect.getProspectId(), phoneColumn, phoneNumber);
        } else if (prospect.getPhone() != null && !prospect.getPhone().trim().isEmpty() && phoneHidden) {
            // Under GENERIC telephony a hidden number is still dialed as it is. Any other type
            // gets callMaskedNumber, which receives the prospect id along with the number.
            if (AccountSettings.getInstance().getTelephonyType(context) == AccountSettings.TelephonyType.GENERIC) {
                cdWebView.callPhone(context, prospect.getPhone(), null, resolveProspectName(prospect), prospect.getPhone(), prospect.getProspectId(), phoneColumn, phoneNumber);
            }
            else {
                cdWebView.callMaskedNumber(context, prospect.getProspectId(), null, resolveProspectName(prospect), prospect.getPhone());
            }
        } else if (prospect.getMobile() != null && !prospect.getMobile().isEmpty() && !mobileHidden) {
            // The mobile checks test isEmpty on the raw value, not on its trimmed form as the
            // phone checks do.
            cdWebView.callMobile(context, prospect.getMobile(), null, resolveProspectName(prospect), prospect.getMobile(), prospect.getProspectId(), phoneColumn, phoneNumber);
        } else if (prospect.getMobile() != null && !prospect.getMobile().isEmpty() && mobileHidden) {
            if (AccountSettings.getInstance().getTelephonyType(context) == AccountSettings.TelephonyType.GENERIC) {
                cdWebView.callMobile(context, prospect.getMobile(), null, resolveProspectName(prospect), prospect.getMobile(), prospect.getProspectId(), phoneColumn, phoneNumber);
            }
            else {
                cdWebView.callMaskedNumber(context, prospect.getProspectId(), null, resolveProspectName(prospect), prospect.getMobile());
            }
        }
    }

    /**
     * The parameters are final so the listener can pass them to dispatchDial later. Only the
     * positive button dials.
     */
    private void confirmDial(final Prospect prospect, final String phoneColumn, final String phoneNumber, final CustomWebView cdWebView) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dispatchDial(prospect, phoneColumn, phoneNumber, cdWebView);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AppDialog.Builder builder = new AppDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(context.getString(R.string.confirm_call_prompt))
                .setPositiveButton(context.getResources().getString(R.string.ok), dialogClickListener)
                .setNegativeButton(context.getResources().getString(R.string.cancel), dialogClickListener)
                .show();
    }

    /**
     * Returns null unless the account's opportunity URL format contains the opportunity id token
     * and opportunityID is non-empty. In that case the string resource is formatted with the id
     * for both of its arguments.
     */
    public static String buildOpportunityUrl(final Context pContext, final String opportunityID) {
        // Any exception, including a null format string failing on contains, falls through to the
        // null return.
        try {
            final String urlFormat = AccountSettings.getInstance().getOpportunityUrlFormat(pContext);
            if (urlFormat.contains("@{Opportunity:OpportunityID,}") && !TextUtils.isEmpty(opportunityID)) {
                return StringFormatter.format(pContext, R.string.opportunity_detailed_api, opportunityID, opportunityID);
            }
        } catch (Exception pException) {
            // any failure yields null
        }

        return null;
    }
}
