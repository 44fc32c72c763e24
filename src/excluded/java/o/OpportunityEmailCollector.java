/*
 * Collects email addresses from a list of Opportunity items, passes them to EmailHelper.sendEmail,
 * and then reports to the callback. Two gates run first: the restriction check and a permission
 * check on the EmailAddress field. Each gate shows a toast and returns without calling the
 * callback. If no item has an address, nothing is sent and the callback gets an LSError instead.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.ArrayList;
import java.util.List;

public class OpportunityEmailCollector implements BulkAction<Opportunity> {
    private int requestType;
    private Context context;
    private FieldPermissionHelper permissionHelper;

    public OpportunityEmailCollector(int requestType, Context context) {
        this.requestType = requestType;
        this.context = context;
        permissionHelper = new FieldPermissionHelper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void perform(List<Opportunity> opportunities, BulkAction.Callback<Opportunity> resultListener) {
        try {
            if (Utils.isActionRestricted(context)) {
                Toast.makeText(context, R.string.not_added_to_group_err_msg, Toast.LENGTH_SHORT).show();
                return;
            }

            // The field is checked against the Lead entity's hidden fields for Update access and
            // against its restricted fields. A match in either list blocks the action.
            if (isFieldHidden("EmailAddress") || isFieldRestricted("EmailAddress")) {
                Toast.makeText(context, R.string.no_permission_msg, Toast.LENGTH_SHORT).show();
                return;
            }

            List<String> mailIds = new ArrayList<>();
            // The flag is parsed only while it is still 0. For example, three items with addresses
            // and flags null, "1" and "0" give 1: the second item sets it and the third is never
            // parsed.
            int doNotEmail = 0;
            for (Opportunity opportunity : opportunities) {
                // Items with a null or empty address are skipped, so their flags never count.
                if (!TextUtils.isEmpty(opportunity.getEmailAddress())) {
                    if (doNotEmail == 0)
                        // keeps the first non-zero doNotEmail flag among the items with an email
                        doNotEmail = parseFlag(opportunity.getDoNotEmail());
                    mailIds.add(opportunity.getEmailAddress());
                }
            }

            if (mailIds.size() == 0) {
                resultListener.onResult(new ActionResult<Opportunity>(null
                        , new LSError(ResourceHelper.getString(context,
                        R.string.no_email_input)))
                );
                return;
            }
            EmailHelper.sendEmail(context, mailIds, doNotEmail, false);

            // A successful result carries neither items nor an error.
            resultListener.onResult(new ActionResult<Opportunity>(null, null)
            );
        } catch (Exception ex) {
            // ignore the exception
        }
    }



    private boolean isFieldHidden(String fieldIdentifier) {
        List<String> hiddenFields = permissionHelper.getHiddenFields(context
                , EntityType.Lead
                , AccessType.Update);
        return hiddenFields.contains(fieldIdentifier);
    }

    private boolean isFieldRestricted(String fieldIdentifier) {
        List<String> restrictedFields = permissionHelper.getRestrictedFields(context
                , EntityType.Lead);
        return restrictedFields.contains(fieldIdentifier);
    }

    private int parseFlag(String rawFlag) {
        // Only the exact string "1" gives 1. Null, "0" and every other value give 0.
        return rawFlag != null && rawFlag.equals("1") ? 1 : 0;
    }
}
