/*
 * Starts adding an activity to an account, hosted by either a fragment or an activity.
 * onAccountSelected checks connectivity, stores the selection and the callback, and runs a
 * progress request. On success it looks up the activity types for the account type: zero shows a
 * toast, one opens the editor directly, and several show a picker dialog whose choice also opens
 * the editor. Host results return through onActivityResult, which sends request 1002 to the
 * running progress request and reports an OK editor result to the stored callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.activities.activityForms.AddEditAccountActivityActivity;
import com.brilerel.app.Accounts.details.activitytypelist.AccountAddActivityListDialog;
import com.brilerel.app.models.LSError;

import java.util.List;

public class AccountAddLauncher implements ResultListener, AccountAddActivityListDialog.OnActivityTypeSelectedListener {

    /**
     * The two constructors set exactly one of fragment and activity, and the null check on
     * fragment picks which one launches screens.
     */
    private Fragment fragment;
    private Activity activity;
    private Context context;

    /**
     * Written by onAccountSelected and read later by onActivityTypeSelected, so a dialog choice
     * always uses the most recent selection.
     */
    private AccountSelection selection;
    private int requestCode;
    /**
     * Non-null only while a request is running; onActivityResult relies on this to decide whether
     * request 1002 belongs to it.
     */
    private ProgressRequest progressRequest;

    private ResultListener.ResultCallback<AccountSelection> resultCallback;

    @Override
    public void performAction(Object object, ResultListener.ResultCallback event) {
        // Any object that is not an AccountSelection throws ClassCastException here.
        onAccountSelected((AccountSelection) object, event);
    }

    public AccountAddLauncher(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        // The context is resolved once and reused for every toast, lookup and intent.
        this.context = resolveContext();
    }

    public AccountAddLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.context = resolveContext();
    }

    public void onAccountSelected(final AccountSelection selection, ResultListener.ResultCallback<AccountSelection> event) {
        // When offline, nothing is stored and no request starts.
        if (ConnectivityChecker.isOffline(context)) {
            Toast.makeText(context, 2131886597, Toast.LENGTH_SHORT).show();
            return;
        }

        resultCallback = event;
        this.selection = selection;
        this.progressRequest = createRequest();
        // The request code 1002 given here is the one onActivityResult routes back to this
        // request.
        this.progressRequest.start(1002, true, new ProgressRequest.Callback() {
            @Override
            public void onComplete(boolean success, LSError error) {
                if (success) {
                    showAccountList(selection);
                } else if (error != null && error.getCode() != -1) {
                    ErrorToaster
                            .make(context, error.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                }

                // Clearing the field on both paths lets later results reach the editor branch of
                // onActivityResult.
                progressRequest = null;
            }
        });
    }

    private void showAccountList(AccountSelection selection) {
        AccountRepository repository = AccountRepository.getInstance();
        List<AccountMatch> matches = repository.getActivityTypes(context, this.selection.getAccountTypeId());
        if (matches.size() == 0) {
            Toast.makeText(context,
                    StringResources.formatString(
                            context,
                            2131886172,
                            selection.getAccountType() == null ?
                                    StringResources.getString(context, 2131886152) :
                                    selection.getAccountType().getDisplayName()),
                    Toast.LENGTH_SHORT)
                    .show();
        } else if (matches.size() == 1) {
            AccountMatch match = matches.get(0);
            // With a single match, the picker is skipped.
            launchEditor(match.getEventCode(), match.getName(), selection.getAccountId());
        } else {
            showAccountDialog(selection);
        }
    }

    private void showAccountDialog(AccountSelection selection) {
        // The context must be a BaseActivity, or this cast throws.
        BaseActivity baseActivity = (BaseActivity) context;
        resetAnimation transaction = baseActivity.getSupportFragmentManager().onMessageChannelReady();
        AccountAddActivityListDialog.newInstance(selection.getAccountTypeId(), this)
                .show(transaction, "AccountAddActivityListDialog");
    }

    private void launchEditor(String activityEventCode, String activityType, String accountId) {
        Intent intent = new Intent(context, AddEditAccountActivityActivity.class);
        intent.putExtra("AccountId", accountId);
        intent.putExtra("ActivityEventCode", activityEventCode);
        intent.putExtra("ActivityName", activityType);
        // The editor is always opened with this flag set to false.
        intent.putExtra("AccountIsEdit", false);

        if (fragment == null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private ProgressRequest createRequest() {
        if (fragment == null) {
            return ProgressHelper.forActivity(activity);
        } else {
            return ProgressHelper.forFragment(fragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While a request is running, code 1002 goes to it first, even if it equals this
        // launcher's own request code.
        if (this.progressRequest != null && requestCode == 1002) {
            progressRequest.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (resultCallback != null) {
                // The callback is given an empty result with both values null; it only signals
                // that the editor returned OK.
                resultCallback.onResult(new SelectionResult<>(null, null));
            }
        }
    }

    private Context resolveContext() {
        // Uses the activity when one was given; otherwise it asks the fragment for its context.
        return this.activity == null ? fragment.getContext() : this.activity;
    }

    @Override
    public void onActivityTypeSelected(ActivityTypeOption activityType) {
        // Assumes onAccountSelected has already set the selection.
        launchEditor(activityType.getEventCode(), activityType.getName(), selection.getAccountId());
    }
}
