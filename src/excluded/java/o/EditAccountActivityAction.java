/*
 * Opens the account activity edit screen after an access check and reports success when that
 * screen returns RESULT_OK. perform starts the check. onActivityResult, which the host must
 * forward, first sends code 1002 to a pending checker and otherwise looks for the request code
 * given at construction. A fragment or an activity hosts the action, depending on the constructor
 * used.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.activities.activityForms.AddEditAccountActivityActivity;
import com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData;

public class EditAccountActivityAction implements EntityAction<AccountActivityDetailActionData> {
    /**
     * If this equals 1002 while a check is pending, the screen's result goes to the checker
     * instead of the callback.
     */
    private int requestCode;
    private Activity activity;
    private EntityAction.Callback<AccountActivityDetailActionData> callback;
    private AccessChecker accessChecker;
    private Fragment fragment;

    public EditAccountActivityAction(Fragment fragment, int requestKey) {
        this.fragment = fragment;
        this.requestCode = requestKey;
    }

    public EditAccountActivityAction(Activity activity, int requestKey) {
        this.activity = activity;
        requestCode = requestKey;
    }

    @Override
    public void perform(AccountActivityDetailActionData accountActivityDetailActionData, EntityAction.Callback<AccountActivityDetailActionData> resultCallback) {
        accessChecker = createAccessChecker();

        accessChecker.request(1002, true,
            (booleanValue, clientInfo) -> {
                // The callback is stored when the check answers, before the screen opens, so the
                // screen's later result can reach it.
                callback = resultCallback;
                if (booleanValue) {
                    openEditScreen(accountActivityDetailActionData);
                } else if (clientInfo != null && clientInfo.getCode() != -1) {
                    // A refusal whose client info has code -1 shows no toast; any other refusal
                    // shows its message.
                    AppToast.makeText(getContext(), clientInfo.getMessage(), 0).show();
                }
                accessChecker = null;
            }
        );
    }

    private void openEditScreen(AccountActivityDetailActionData accountActivityDetailActionData) {
        Intent intent = new Intent(getContext(), AddEditAccountActivityActivity.class);
        intent.putExtra("AccountId", accountActivityDetailActionData.getAccountId());
        intent.putExtra("ActivityEventCode", accountActivityDetailActionData.getActivityEventCode());
        intent.putExtra("ActivityId", accountActivityDetailActionData.getActivityId());
        intent.putExtra("ActivityName", accountActivityDetailActionData.getActivityName());
        intent.putExtra("AccountIsEdit", true);
        // The result comes back to the host that started the screen, which must pass it on to
        // onActivityResult.
        if (fragment == null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    protected Context getContext() {
        if (activity != null) {
            return activity;
        }
        return fragment.getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (accessChecker != null && requestCode == 1002) {
            accessChecker.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (callback != null) {
                callback.onResult(new ResultHolder<>(null));
            }
        }
    }

    private AccessChecker createAccessChecker() {
        if (fragment == null) {
            return AccessCheckers.forActivity(activity);
        }
        return AccessCheckers.forFragment(fragment);
    }
}
