/*
 * Runs an activity-detail action that checks the caller's update permission on activities and then
 * reports a failure through the callback whatever the check says. A NoAccess result sends the
 * localized no-access message, and any other result sends the generic something-went-wrong
 * message. The action data is never read, the result payload is always null, and onActivityResult
 * does nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

public class SalesActivityCardViewHolder implements SingleEntityActionAbstractFactory<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> {
    private Context context;

    /**
     * The context is used for both the permission check and the error-string lookups, so it must
     * stay valid until execute has run.
     */
    public SalesActivityCardViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public void execute(com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData data, SingleEntityActionAbstractFactory.Callback<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> callback) {
        OpportunityTabCustomizedCardViewHolder permissionChecker = new OpportunityTabCustomizedCardViewHolder();
        // A new checker is built on each call. Its result only picks which error text is sent, so
        // even a granted update permission ends in an error result.
        PermissionResult permissionResult = permissionChecker.check(this.context,
                Module.Activity, Operation.Update);

        if (permissionResult.equals(PermissionResult.NoAccess)) {
            callback.onResult(
                    new ClientInfo<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData>(
                            null,
                            new LSError(ResourceStrings.getString(context, R.string.no_access))
                    )
            );
        } else {
            callback.onResult(
                    new ClientInfo<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData>(
                            null,
                            new LSError(ResourceStrings.getString(context, R.string.something_went_wrong))
                    )
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
