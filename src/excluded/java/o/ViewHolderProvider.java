/*
 * Chooses an account item holder by device size. Tablets get an AccountTypeFragment_ViewBinding
 * bound to the activity or fragment. Other devices get an AccountCardViewHolder, which ignores the
 * type code i.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class ViewHolderProvider implements LeadItemViewHolder<AccountSelectionCard_ViewBinding> {
    private Activity activity;
    private Fragment fragment;
    
    public ViewHolderProvider(Fragment fragment) {
        this.fragment = fragment;
    }
    
    public ViewHolderProvider(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public SingleEntityActionAbstractFactory<AccountSelectionCard_ViewBinding> createViewHolder(Context context, int i) {
        boolean isTablet = DeviceUtils.isTablet(context);
        if (isTablet) {
            // Each constructor sets only one host. The activity is used when set, otherwise the
            // fragment.
            Activity activity = this.activity;
            if (activity == null) {
                return new AccountTypeFragment_ViewBinding(i, this.fragment);
            }
            return new AccountTypeFragment_ViewBinding(i, activity);
        }
        return new AccountCardViewHolder(context);
    }
}
