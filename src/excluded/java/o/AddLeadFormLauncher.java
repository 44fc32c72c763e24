/*
 * Starts the flow for creating a lead for a chosen account, hosted by either a fragment or an
 * activity, and reports completion through a callback. perform checks that the app is not busy,
 * stores the callback and runs a requirement check; when the check passes, launchForm picks
 * between the default lead form and a list of related forms. The host must forward its activity
 * results to onActivityResult. That method sends request 1002 to the pending requirement check and
 * fires the stored callback when the form returns under resultCode.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class AddLeadFormLauncher implements EntityAction<SelectedAccount> {
    private Activity activity;
    private EntityAction.Callback<SelectedAccount> callback;
    private Context context;
    /**
     * Set only while a requirement check is running and cleared by its listener whatever the
     * outcome; while it is set, results for request 1002 go to it.
     */
    private RequirementCheck pendingBinding;
    /**
     * Request code used to start the form; onActivityResult matches it to decide when to fire the
     * callback.
     */
    private int resultCode;
    private Fragment fragment;

    public AddLeadFormLauncher(int resultCode, Fragment fragment) {
        this.resultCode = resultCode;
        this.fragment = fragment;
        // resolveContext reads the host fields, so it must run after fragment is assigned.
        this.context = resolveContext();
    }

    public AddLeadFormLauncher(int resultCode, Activity activity) {
        this.resultCode = resultCode;
        this.activity = activity;
        // Same ordering as the fragment constructor: assign the host first, then resolve the
        // context from it.
        this.context = resolveContext();
    }

    @Override // o.EntityAction
    public void perform(final SelectedAccount account, EntityAction.Callback<SelectedAccount> actionCallback) {
        // When busy, only a toast is shown, and the callback is neither stored nor ever called.
        if (!AppStatus.isBusy(this.context)) {
            // Stored before the check starts so that a later onActivityResult can report
            // completion.
            this.callback = actionCallback;
            this.pendingBinding = createBinding();
            this.pendingBinding.start(1002, true, new RequirementCheck.Listener() {
                @Override // o.RequirementCheck.Listener
                public void onResult(boolean success, LSError error) {
                    if (success) {
                        AddLeadFormLauncher.this.launchForm(account);
                    } else if (!(error == null || error.getCode() == -1)) {
                        AppToast.make(AddLeadFormLauncher.this.context, error.getMessage(), 0).show();
                    }
                    // Cleared after every outcome, so later 1002 results are no longer forwarded
                    // to this check.
                    AddLeadFormLauncher.this.pendingBinding = null;
                }
            });
        } else {
            Toast.makeText(this.context, 2131886597, 0).show();
        }
    }

    private RequirementCheck createBinding() {
        if (this.fragment == null) {
            return RequirementChecks.forActivity(this.activity);
        }
        return RequirementChecks.forFragment(this.fragment);
    }

    private void launchForm(SelectedAccount account) {
        // Continues only when online or offline mode is enabled; otherwise the toast in the final
        // else branch is shown.
        if (AppStatus.isOnline(this.context) || OfflineSettings.isEnabled(this.context)) {
            if (!WorkAreaPermissions.getInstance().isAllowed(this.context, 80)) {
                Toast.makeText(this.context, LocalizedText.get(this.context, 2131886977), 0).show();
                return;
            }
            List<RelatedFormsData> forms = RelatedForms.getForms(this.context, 80);
            // The default form is used when there are no related forms, and also when offline even
            // if forms exist. For example, offline with three forms still opens the default form.
            if (forms == null || forms.size() <= 0 || !AppStatus.isOnline(this.context)) {
                // The default form opens only when the Lead Create access level is anything other
                // than NoAccess.
                if (!new PermissionChecker().getAccess(this.context, PermissionEntity.Lead, PermissionAction.Create).equals(AccessLevel.NoAccess)) {
                    Intent intent = new Intent(this.context, AddEditDefaultLeadFormActivity.class);
                    intent.putExtra("IsEdit", false);
                    intent.putExtra("WorkArea", 80);
                    intent.putExtra("AccountName", account.getAccountName());
                    intent.putExtra("AccountId", account.getAccountId());
                    // The fragment is preferred when present, so the result arrives in the
                    // fragment's onActivityResult rather than the activity's.
                    Fragment hostFragment = this.fragment;
                    if (hostFragment != null) {
                        hostFragment.startActivityForResult(intent, this.resultCode);
                        return;
                    } else {
                        this.activity.startActivityForResult(intent, this.resultCode);
                        return;
                    }
                } else {
                    Context currentContext = this.context;
                    Toast.makeText(currentContext, LocalizedText.format(currentContext, 2131886627, EntityLabels.getPluralLabel(currentContext, LabelStyle.Default)), 0).show();
                    return;
                }
            } else {
                if (this.fragment != null) {
                    // The related-forms screen needs an Activity, so the fragment's host activity
                    // is passed.
                    RelatedForms.open(forms, this.context, this.fragment.getActivity(), null, 80, account.getAccountId(), this.resultCode);
                } else {
                    RelatedForms.open(forms, this.context, this.activity, null, 80, account.getAccountId(), this.resultCode);
                }
            }
        } else {
            Context currentContext = this.context;
            Toast.makeText(currentContext, LocalizedText.format(currentContext, 2131886816, EntityLabels.getSingularLabel(currentContext, LabelStyle.Default)), 0).show();
        }
    }

    @Override // o.EntityAction
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        RequirementCheck binding = this.pendingBinding;
        // Trace: request 1002 with no pending check falls into this branch and fires the callback
        // only if resultCode is also 1002.
        if (binding == null || requestCode != 1002) {
            // Only responses -1 or 1 count as success. The callback gets an ActionResult holding
            // two nulls, not the account.
            if (requestCode == this.resultCode && (responseCode == -1 || responseCode == 1)) {
                EntityAction.Callback<SelectedAccount> pendingCallback = this.callback;
                if (pendingCallback != null) {
                    pendingCallback.onComplete(new ActionResult<>(null, null));
                }
            }
        } else if (requestCode == 1002) {
            binding.onActivityResult(requestCode, responseCode, intent);
        }
    }

    private Context resolveContext() {
        Activity hostActivity = this.activity;
        // Prefers the activity; for a fragment host, the context is whatever getContext returns at
        // construction.
        return hostActivity == null ? this.fragment.getContext() : hostActivity;
    }
}
