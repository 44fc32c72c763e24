/*
 * Handles an action by showing a short no-connection toast. execute ignores its data and callback,
 * so the callback is never invoked, and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import common.StringResources;

public class AccountListFragment_ViewBinding implements ActionHandler<AccountSelectionCard_ViewBinding> {

    private Context context;

    public AccountListFragment_ViewBinding(Context context) {
        this.context = context;
    }

    /**
     * Both arguments are unused; only the stored context is needed for the toast.
     */
    public void showErrorToast(AccountSelectionCard_ViewBinding viewData, Callback<AccountSelectionCard_ViewBinding> callback) {
        Toast.makeText(this.context, StringResources.getString(context,R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void execute(AccountSelectionCard_ViewBinding viewData, Callback<AccountSelectionCard_ViewBinding> callback) {
        showErrorToast(viewData, callback);
    }
}
