/*
 * Changes a prospect's stage after an access check. perform starts the check, and on success
 * showStageDialog first tests edit availability, the lead update permission and whether the stage
 * field is restricted, then shows a stage dialog. Each refusal and the dialog's change are posted
 * to the callback passed to perform. The host must forward onActivityResult so that a pending
 * check can finish.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class ChangeProspectStageAction implements RecordAction<Prospect>, StageChangeDialog.Listener {
    private Activity activity;
    private Fragment fragment;
    private AccessChecker accessChecker;
    private RecordAction.Callback<Prospect> callback;

    public ChangeProspectStageAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void perform(Prospect prospect, RecordAction.Callback<Prospect> resultCallback) {
        accessChecker = createAccessChecker();
        // Request code 909 ties the check to onActivityResult. On a refusal, client info with code
        // -1 posts nothing, while any other code posts its message as an error.
        accessChecker.request(909, true, (booleanValue, clientInfo) -> {
            callback = resultCallback;
            if (booleanValue) {
                showStageDialog(prospect);
            } else if (clientInfo != null && clientInfo.getCode() != -1) {
                postResult(new ResultHolder<>(null, new LSError(clientInfo.getMessage())));
            }
            // Clearing the checker once it answers makes later results with code 909 go nowhere.
            accessChecker = null;
        });
    }


    private void showStageDialog(Prospect prospect) {
        if (!EditAvailability.isAvailable(getContext())) {
            postResult(new ResultHolder<>(null, new LSError(StringResources.format(getContext(), 2131886810, EntityLabels.get(getContext(), LabelForm.Default)))));
            return;
        }

        RolePermissionManager empowerRolePermissionManager = new RolePermissionManager();
        if (empowerRolePermissionManager.getAccess(getContext(), PermissionEntity.Lead, PermissionOperation.Update) == PermissionAccess.NoAccess) {
            postResult(new ResultHolder<>(null, new LSError(StringResources.format(getContext(), 2131886777, EntityLabels.get(getContext(), LabelForm.Default)))));
            return;
        }
        // The stage cannot change when the role restricts the ProspectStage field on leads, so an
        // error is posted and no dialog is shown.
        if (empowerRolePermissionManager.getRestrictedFields(getContext(), PermissionEntity.Lead).contains("ProspectStage")) {
            postResult(new ResultHolder<>(null, new LSError(StringResources.get(getContext(), 2131887596))));
            return;
        }

        // The context must be a HostActivity; the cast fails for any other host.
        FragmentTransactionHandle fragmentManager = ((HostActivity) getContext()).getSupportFragmentManager().beginTransaction();
        fragmentManager.prepare();

        StageChangeDialog dialog = StageChangeDialog.newInstance(prospect.getId(), prospect.getStage(), true, null);
        dialog.setListener(this);
        // An IllegalStateException from show is swallowed, so the dialog does not appear and the
        // callback receives nothing.
        try {
            dialog.show(fragmentManager, "txn_tag");
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onStageChanged(String stageName) {
        // The new stage name is dropped; success is a holder with neither a prospect nor an error.
        postResult(new ResultHolder<>(null, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (accessChecker != null && requestCode == 909) {
            accessChecker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void postResult(ResultHolder<Prospect> resultHolder) {
        if (callback != null) {
            callback.onResult(resultHolder);
        }
    }

    public AccessChecker createAccessChecker() {
        if (activity == null) {
            return AccessCheckers.forFragment(fragment);
        }
        return AccessCheckers.forActivity(activity);
    }

    public Context getContext() {
        if (fragment == null) {
            return activity;
        }
        return fragment.getContext();
    }
}
