/*
 * Creates the item holders for account selection. When the device is online it makes an
 * ActivityAwareItemHolder bound to whichever of the Fragment or Activity this factory was built
 * with; when offline it makes a ContextItemHolder from the passed Context.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class SelectLeadDialogFragment implements ItemFactory<AccountSelectionCard_ViewBinding> {

    private Fragment fragment;
    private Activity activity;

    public SelectLeadDialogFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public SelectLeadDialogFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ItemHolder<AccountSelectionCard_ViewBinding> createViewHolder(Context c, int type) {
        ItemHolder<AccountSelectionCard_ViewBinding> itemHolder;
        if(NetworkUtils.isOnline(c)){
           // Each constructor sets only one of the two hosts, so a null activity means the
           // fragment is the host.
           if(activity == null) {
            itemHolder = new ActivityAwareItemHolder(fragment);
           }else{
            itemHolder = new ActivityAwareItemHolder(activity);
           }
        }
        else
        {
           // Offline holders depend only on the Context, not on the host.
           itemHolder = new ContextItemHolder(c);
        }
        return itemHolder;
    }
}
