/*
 * Runs an add-account flow gated by an access request. run picks an AccessRequest for the
 * provider's host, or for its activity when there is no host, and requests code 1002. On a grant
 * it checks app state and add permission, then opens AddEditAccountActivity with the account id,
 * name, type and the ADD_ACCOUNT work area. The pending request is held in a field so
 * onActivityResult can forward 1002 results to it until the listener clears it; failures reach the
 * callback as a false DataResult, while a successful launch reports nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import com.brilerel.app.Accounts.AccountForms.AddEditAccountActivity;
import com.brilerel.app.models.LSError;

import java.io.Serializable;

public final class AddAccountHandler implements ContextAction<Boolean> {
    private final String accountId;
    private final String accountName;
    private final HostProvider contextProvider;
    private AccessRequest pendingCall;

    /**
     * Only the provider is null-checked; id and name are stored as given and passed straight into
     * the launch intent.
     */
    public AddAccountHandler(HostProvider hostProvider, String str, String str2) {
        NullChecks.checkParameter(hostProvider, "contextProvider");
        this.contextProvider = hostProvider;
        this.accountId = str;
        this.accountName = str2;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        ContextAction.super.onActivityResult(i, i2, intent);
        AccessRequest accessRequest = this.pendingCall;
        // Forwarding happens only while a request is pending and only for code 1002, the code run
        // passes to request.
        if (accessRequest != null && i == 1002 && accessRequest != null) {
            accessRequest.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void run(Context context, ResultCallback<DataResult<Boolean>> callback) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(callback, "callback");
        this.pendingCall = this.contextProvider.getHost() != null ? AccessRequests.forHost(this.contextProvider.getHost()) : AccessRequests.forActivity(this.contextProvider.getActivity());
        AccessRequest.Listener listener = (granted, error) -> onAccessResult(this, context, callback, granted, error);
        AccessRequest accessRequest = this.pendingCall;
        if (accessRequest != null) {
            accessRequest.request(1002, true, listener);
        }
    }

    /**
     * A denial with a null error reports nothing to the callback. pendingCall is cleared after
     * either branch, so later 1002 results are no longer forwarded.
     */
    private static final void onAccessResult(AddAccountHandler addAccountHandler, Context context, ResultCallback callback, boolean granted, LSError error) {
        NullChecks.checkParameter(addAccountHandler, "this$0");
        NullChecks.checkParameter(context, "$context");
        NullChecks.checkParameter(callback, "$callback");
        if (granted) {
            addAccountHandler.startAddAccount(context, callback);
        } else if (error != null) {
            callback.onResult(new DataResult<>(false, error));
        }
        addAccountHandler.pendingCall = null;
    }

    private final void startAddAccount(Context context, ResultCallback<DataResult<Boolean>> callback) {
        try {
            // Unavailable app state or a refused add permission shows a short toast and returns
            // without calling the callback.
            if (!AppState.isAvailable(context)) {
                Toast.makeText(context, ResourceStrings.get(context, 2131887667), 0).show();
                return;
            }
            String str = this.accountId;
            if (!new AccountPermissions().canAdd(context, str)) {
                Toast.makeText(context, ResourceStrings.get(context, 2131888267), 0).show();
                return;
            }
            Intent intent = new Intent(context, AddEditAccountActivity.class);
            intent.putExtra("AccountId", str);
            intent.putExtra("AccountName", this.accountName);
            intent.putExtra("AccountType", (Parcelable) AccountTypes.getInstance().getType(context, str));
            intent.putExtra("AccountWorkArea", (Serializable) AccountForm.WorkArea.ADD_ACCOUNT);
            context.startActivity(intent);
        } catch (Exception unused) {
            callback.onResult(new DataResult<>(false, new LSError(ResourceStrings.get(context, 2131888209))));
        }
    }
}
