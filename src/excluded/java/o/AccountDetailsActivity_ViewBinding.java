/*
 * Chooses how to act on an account activity detail. When the device is online it returns a factory
 * that works on the activity or fragment; offline it falls back to a context-only factory.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData;

public class AccountDetailsActivity_ViewBinding implements LeadItemViewHolder<AccountActivityDetailActionData>
{
	private Activity activity;
	private Fragment fragment;

	public AccountDetailsActivity_ViewBinding(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public SingleEntityActionAbstractFactory<AccountActivityDetailActionData> createFactory(Context context, int taskType)
	{
		// The context and taskType arguments decide nothing here; the host comes from the stored
		// fields, and the activity path is the default.
		if(fragment == null)
		{
			return createForActivity(activity, taskType);
		}
		else
		{
			return createForFragment(fragment, taskType);
		}
	}

	private SingleEntityActionAbstractFactory<AccountActivityDetailActionData> createForFragment(Fragment fragment, int taskType)
	{
		// The online check is made when the factory is created, so a connection that drops later
		// does not switch factories.
		if(AppStateUtils.isOnline(fragment.getContext()))
		{
			return new AccountActivityTypeItemViewHolder_ViewBinding(fragment, taskType);
		}
		return new SalesActivityCardViewHolder(fragment.getContext());
	}

	private SingleEntityActionAbstractFactory<AccountActivityDetailActionData> createForActivity(Activity activity, int taskType)
	{
		if(AppStateUtils.isOnline(activity))
		{
			return new AccountActivityTypeItemViewHolder_ViewBinding(activity, taskType);
		}
		return new SalesActivityCardViewHolder(activity);
	}
}
