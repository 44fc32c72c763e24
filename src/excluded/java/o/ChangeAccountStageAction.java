/*
 * Changes the stage of one account. It first checks that the selection's company type allows the
 * "Stage" field, then waits for request 1002 through a request holder from the hosting fragment or
 * activity. On success it opens the bulk-update screen with the account name and the selection's
 * stage field options. The host must forward activity results to onActivityResult. That method
 * sends code 1002 to the pending holder and the action's own code to the callback that updateStage
 * stored.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.accountsnew.accountList.actions.UpdateAccountInBulkActivity;
import com.brilerel.app.models.LSError;

import java.util.ArrayList;

public class ChangeAccountStageAction implements ActivityResultHandler {

    @Override
    public void execute(Object t, Callback callback) {
        // The raw Object is cast, so passing anything other than an AccountSelection throws
        // ClassCastException here.
        updateStage((AccountSelection) t, callback);
    }

    private int requestCode;
    private Activity activity;

    private Fragment fragment;
    private Context context;


    /**
     * Held only while request 1002 is in flight; its presence decides where a 1002 result is
     * routed.
     */
    private RequestHolder requestHolder;

    /**
     * Stored by updateStage and used only when the bulk-update screen returns, so it is null
     * before the first call.
     */
    private ActivityResultHandler.Callback<AccountSelection> callback;


    public ChangeAccountStageAction(int requestCode, Fragment fragment) {
        this.requestCode = requestCode;
        this.fragment = fragment;
        // Taken once at construction, so validation and toasts use this context, while
        // launchBulkUpdate resolves it again.
        context = resolveContext();
    }

    public ChangeAccountStageAction(int requestCode, Activity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
        context = resolveContext();
    }


    public void updateStage(final AccountSelection selection, final ActivityResultHandler.Callback<AccountSelection> callback) {
        this.callback = callback;

        FieldValidator fieldValidator = new FieldValidator();

        // On a failed validation the callback receives an error built from a string resource, and
        // neither the request nor the screen is started.
        if(!fieldValidator.isValid(context, selection.getCompanyTypeId(), "Stage")) {
            callback.onResult(new Result<AccountSelection>(null, new LSError(ResourceStrings.getString(context, 2131888267))));
            return;
        }

        requestHolder = createRequestHolder();
        // The bulk-update screen opens only from this listener, and only when status is true.
        requestHolder.request(1002, true, new RequestHolder.Listener() {
            @Override
            public void onResult(boolean status, LSError lsError) {
                if (status) {
                    launchBulkUpdate(selection);
                } else {
                    // Type -1 errors stay silent, and other non-null errors show a short toast;
                    // the callback is not called on this path.
                    if (lsError != null && lsError.getType() != -1) {
                        ToastHelper.makeText(context, lsError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reset on both outcomes so a later 1002 result is not routed to a finished
                // holder.
                requestHolder = null;
            }
        });
    }


    private void launchBulkUpdate(AccountSelection selection) {

        Intent intent = new Intent(resolveContext(), UpdateAccountInBulkActivity.class);
        intent.putExtra("schemaTOChange", "Stage");
        intent.putExtra("companyTypeId", selection.getCompanyTypeId());

        ArrayList<String> accountNameList = new ArrayList<String>();
        accountNameList.add (selection.getAccountName());
        intent.putStringArrayListExtra("companyNameList" ,accountNameList);

        // This extra is the only one that differs from the owner change, which sends just the
        // field name, company type and name list.
        intent.putExtra("stageFieldOptions", selection.getStageFieldOptions());

        // With a fragment present, the fragment receives the result instead of its activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for this action's own request code reaches the callback, with a null
        // value and a null error; other codes and results are ignored.
        if (requestHolder != null && requestCode == 1002) {
            requestHolder.handleResult(requestCode, resultCode, data);
        } else if (this.requestCode == requestCode) {
            if (callback != null && resultCode == Activity.RESULT_OK) {
                callback.onResult(new Result<AccountSelection>(null, null));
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
        return activity == null ? fragment.getContext() : activity;
    }
}
