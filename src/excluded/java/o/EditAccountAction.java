/*
 * Opens the add/edit account screen in edit mode for one selected account. The method first
 * requires a network connection, then waits for request 1002 through a request holder from the
 * hosting fragment or activity. Only on success does it check the company type and start the
 * screen. The host must forward activity results to onActivityResult. That method routes 1002 to
 * the pending holder and calls the stored callback when the edit screen returns result code 2.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.AccountForms.AddEditAccountActivity;
import com.brilerel.app.models.LSError;

public class EditAccountAction implements ActivityResultHandler {

    @Override
    public void execute(Object t, Callback callback) {
        // The raw Object is cast, so any argument that is not an AccountSelection throws
        // ClassCastException here.
        editAccount((AccountSelection) t, callback);
    }

    private int requestCode;
    private Activity activity;
    private Fragment fragment;

    private Context context;

    /**
     * Null until editAccount passes the network check; it is only called when the edit screen
     * reports result code 2.
     */
    private ActivityResultHandler.Callback<AccountSelection> resultCallback;

    /**
     * Non-null only while request 1002 is pending.
     */
    private RequestHolder requestHolder;


    public EditAccountAction(int requestCode, Activity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
        context = resolveContext();
    }

    public EditAccountAction(int requestCode, Fragment fragment) {
        this.requestCode = requestCode;
        this.fragment = fragment;
        context = resolveContext();
    }



    public void editAccount(final AccountSelection selection, ActivityResultHandler.Callback<AccountSelection> callback) {

        // When offline, a short toast is shown and the method returns before storing the callback,
        // so the callback is never called for this attempt.
        if (CommonUtils.isNetworkUnavailable(context)) {
            Toast.makeText(context, 2131886597, Toast.LENGTH_SHORT).show();
            return;
        }

        this.resultCallback = callback;

        requestHolder = createRequestHolder();
        // The edit screen can only be reached from this listener, and only when status is true.
        requestHolder.request(1002, true, new RequestHolder.Listener() {
            @Override
            public void onResult(boolean status, LSError lsError) {

                if (status) {
                    launchEditAccount(selection);
                } else {
                    // Type -1 errors produce no toast; on any failure the callback is left
                    // uncalled.
                    if (lsError != null && lsError.getType() != -1) {
                        ToastHelper.makeText(context, lsError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Cleared on every outcome so later 1002 results skip the holder.
                requestHolder = null;
            }
        });
    }



    private void launchEditAccount(AccountSelection selection) {

        FieldValidator fieldValidator = new FieldValidator();

        // Here the company-type check runs after the request has succeeded, and a failure shows a
        // toast instead of going through the callback.
        if (!fieldValidator.isValid(context, selection.getCompanyTypeId())) {
            Toast.makeText(context, ResourceStrings.getString(context, 2131888267), Toast.LENGTH_SHORT).show();
            return;
        }

        // The extras mark the screen as an edit and pass the account id, name, type and the
        // edit-account work area.
        Intent intent = new Intent(context, AddEditAccountActivity.class);
        intent.putExtra("AccountId", selection.getAccountId());
        intent.putExtra("AccountName", selection.getAccountName());
        intent.putExtra("AccountType", selection.getAccountType());
        intent.putExtra("AccountIsEdit", true);
        intent.putExtra("AccountWorkArea", WorkArea.ACTIONS.EDIT_ACCOUNT);

        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestHolder != null && requestCode == 1002) {
            requestHolder.handleResult(requestCode, resultCode, data);
        } else if (requestCode == this.requestCode && resultCode == 2) {
            if (resultCallback != null) {
                resultCallback.onResult(new Result<AccountSelection>(null, null));
            }
        }
    }


    private RequestHolder createRequestHolder() {

        if (fragment == null) {
            return RequestHolderProvider.forActivity(activity);
        } else {
            return RequestHolderProvider.forFragment(fragment);
        }
    }


    private Context resolveContext() {
        // Prefers the fragment's context whenever a fragment is set, and falls back to the
        // activity otherwise.
        return fragment != null ? fragment.getContext() : activity;
    }

}
