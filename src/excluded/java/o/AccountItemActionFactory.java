/*
 * Produces the action run on an account item, hosted by the fragment or the activity given to the
 * matching constructor. When the accounts feature is unavailable, it returns the
 * unavailable-account action, never null.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class AccountItemActionFactory implements EntityActionFactory<AccountItem> {

    private Fragment fragment;
    private Activity activity;

    public AccountItemActionFactory(Fragment fragment) {
        this.fragment = fragment;
    }

    public AccountItemActionFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public EntityAction<AccountItem> create(Context context, int requestKey) {
        if (AccountsFeature.isAvailable(context)) {
            // Each constructor sets only its own host field, so a null activity means the fragment
            // constructor was used.
            if (activity == null) {
                return new AccountItemAction(requestKey, fragment);
            } else {
                return new AccountItemAction(requestKey, activity);
            }
        }
        return new UnavailableAccountItemAction(context);
    }
}
