/*
 * Picks a search handler for a selector. With a connection it returns a
 * SelectLeadDialogFragment_ViewBinding tied to the fragment; without one it returns a
 * FallbackSearchHandler on the context. The check runs on every call.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class AccountSearchActivity implements AccountSearchActivity_ViewBinding<AccountSelectionCard_ViewBinding> {

    private Fragment fragment;

    public AccountSearchActivity(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SearchHandler<AccountSelectionCard_ViewBinding> createViewHolder(Context context, int selector) {
        if (ConnectivityHelper.isConnected(context)) {
            return new SelectLeadDialogFragment_ViewBinding(selector, fragment);
        } else {
            return new FallbackSearchHandler(context);
        }
    }
}
