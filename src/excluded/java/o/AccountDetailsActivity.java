/*
 * Maps an account-activity action to the binding that handles it: edit gets an activity-backed
 * binding, delete gets a no-argument one, and any other action gets null, which callers must
 * check.
 */
package o;

import android.app.Activity;

import com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData;

public class AccountDetailsActivity
{
    public LeadItemViewHolder<AccountActivityDetailActionData> createBinding(AccountActivityAction actionType, Activity hostActivity)
    {
        switch (actionType)
        {
            case EDIT_ACTIVITY:
                return new AccountDetailsActivity_ViewBinding(hostActivity);
            case DELETE_ACTIVITY:
                return new SalesActivityCardViewHolder_ViewBinding();
            default:
                return null;
        }
    }
}
