/*
 * Picks an action handler for a selector. When the device is connected, it builds an
 * AccountTypeViewHolder_ViewBinding tied to whichever host was passed in; otherwise it builds a
 * FallbackActionHandler bound to the context.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class AccountListFragment implements LeadItemViewHolder<AccountSelectionCard_ViewBinding> {

    private Activity activity;
    private Fragment fragment;

    public AccountListFragment(Fragment fragment) {

        this.fragment = fragment;
    }

    public AccountListFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleEntityActionAbstractFactory<AccountSelectionCard_ViewBinding> createViewHolder(Context context, int selector) {
        // Connectivity is checked on each call, so the handler's type reflects the network state
        // at the moment it is created.
        if (ConnectivityHelper.isConnected(context)) {
            // A null activity means the object was built with the Fragment constructor.
            if (activity == null)
                return new AccountTypeViewHolder_ViewBinding(selector, fragment);
            else
                return new AccountTypeViewHolder_ViewBinding(selector, activity);

        } else {
            return new FallbackActionHandler(context);
        }
    }
}
