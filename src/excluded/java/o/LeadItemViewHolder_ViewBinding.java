/*
 * Picks which action handler backs an account card. When the encodeUtf8Buffer.postMessage check
 * passes, the handler is built with whichever of the fragment or the activity the constructor
 * received. Otherwise a plain handler is built from the context alone.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class LeadItemViewHolder_ViewBinding implements LeadItemViewHolder<AccountSelectionCard_ViewBinding> {
    /**
     * Each constructor sets only one of these two fields and leaves the other null.
     */
    private Fragment fragment;
    private Activity activity;

    public LeadItemViewHolder_ViewBinding(Fragment fragment) {
        this.fragment = fragment;
    }

    public LeadItemViewHolder_ViewBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleEntityActionAbstractFactory<AccountSelectionCard_ViewBinding> create(Context context, int viewType) {
        if (encodeUtf8Buffer.postMessage(context)) {
            // Prefers the activity; the fragment is used only when no activity was given.
            return activity == null
                    ? new AccountCardViewHolder_ViewBinding(viewType, fragment)
                    : new AccountCardViewHolder_ViewBinding(viewType, activity);
        }
        // viewType is not used on this path.
        return new onAddLeadClick(context);
    }
}
