/*
 * Handles the email action on an opportunity card. perform casts the item to a Prospect and runs
 * onEmailClick, which logs a click event and then checks, in order, for offline state, an update
 * or entity restriction on the EmailAddress field, and a missing address, before handing off to
 * ActionHelper.sendEmail. Only the missing-address case reaches the callback, and it carries an
 * error. The offline and restricted cases show a toast instead, and any exception inside the check
 * sequence is swallowed.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class EmailActionHandler implements ItemAction {
    private Context context;
    private OpportunityTabCustomizedCardViewHolder holder;
    private int requestCode;

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
    }

    public EmailActionHandler(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
        // A fresh holder is created here solely so its restricted-field lookups can be called.
        this.holder = new OpportunityTabCustomizedCardViewHolder();
    }

    @Override
    public void perform(Object item, ItemAction.Callback listener) {
        // A non-Prospect item throws ClassCastException here, before the try block in onEmailClick
        // can catch it.
        onEmailClick((Prospect) item, listener);
    }

    public void onEmailClick(Prospect prospect, ItemAction.Callback<Prospect> listener) {
        MyTask.getInstance().logEvent("opportunitiesDetails_email_click", "");
        try {
            if (ActionHelper.isOffline(this.context)) {
                // Offline is checked first, so no restricted-field lookup runs while the device is
                // offline.
                Toast.makeText(this.context, R.string.offline, 0).show();
            } else if (isRestrictedUpdate("EmailAddress") || isRestrictedLead("EmailAddress")) {
                Toast.makeText(this.context, R.string.update_restriction, 0).show();
            } else if (TextUtils.isEmpty(prospect.getEmailAddress())) {
                // The result carries no data, only an LSError built from the localized
                // email_not_available string.
                listener.onResult(new ClientInfo(null, new LSError(ResourceHelper.getString(this.context, R.string.email_not_available))));
            } else {
                ActionHelper.sendEmail(this.context, prospect, "Email Action", "Opportunity Detail");
            }
        } catch (Exception e) {
        }
    }

    private boolean isRestrictedUpdate(String value) {
        // Restricted when EmailAddress is among the Lead fields blocked for Update access;
        // isRestrictedLead checks the entity-wide list.
        return this.holder.getRestrictedFields(this.context, EntityType.Lead, AccessType.Update).contains(value);
    }

    private boolean isRestrictedLead(String value) {
        return this.holder.getRestrictedFieldsForEntity(this.context, EntityType.Lead).contains(value);
    }
}
