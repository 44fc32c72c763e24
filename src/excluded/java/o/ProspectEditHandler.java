/*
 * Runs the edit flow for one prospect. startEdit gets an ActivityResultDelegate for the host and
 * asks it to authorize under request 909. On success, launchEditor checks permission, deleted
 * status and update access in that order, then starts the lead form for result. onActivityResult
 * sends 909 results to the pending delegate, and sends results for the handler's own request code
 * to the stored callback. The delegate and callback fields are the state shared between these
 * steps.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.HashMap;

public class ProspectEditHandler implements ActivityResultHandler {
    private Activity activity;
    private final int requestCode;
    /**
     * Passed unchanged to the editor as the fieldSchemaValueMap extra.
     */
    private final HashMap<String, String> fieldValues;
    private Fragment fragment;
    private ActivityResultDelegate delegate;
    private ResultCallback<Prospect> callback;

    /**
     * Shared by the public constructor, which then sets the activity as host.
     */
    private ProspectEditHandler(int requestCode, HashMap<String, String> fieldValues) {
        this.requestCode = requestCode;
        this.fieldValues = fieldValues;
    }
    public ProspectEditHandler(Activity activity, int requestCode, HashMap<String, String> fieldValues) {
        this(requestCode, fieldValues);
        this.activity = activity;
    }

    public void startEdit(Prospect prospect, ResultCallback<Prospect> callback) {
        this.delegate = getDelegate();
        // The callback is stored only inside this lambda, so any deliver call made before
        // authorization finishes reaches nobody.
        this.delegate.ensureAuthorized(909, true, (success, error) -> {
            this.callback = callback;
            if (success) {
                launchEditor(prospect);
            } else if (error != null && error.getCode() != -1) {
                deliver(new Result<>(null, new LSError(error.getMessage())));
            }
            // Cleared once authorization completes, so later 909 results skip the delegate branch
            // in onActivityResult.
            delegate = null;
        });
    }

    @Override
    public void startFlow(Object identifiableEntity, ResultCallback callback) {
        // The entity is cast directly, so anything other than a Prospect throws ClassCastException
        // here.
        this.startEdit((Prospect) identifiableEntity, callback);
    }

    private void launchEditor(Prospect prospect) {
        // Each failed check delivers an LSError built from a string resource formatted with the
        // default error message, and the editor is not opened.
        if (!PermissionUtils.hasRequiredPermission(this.getContext())) {
            this.deliver(new Result<>(null, new LSError(StringResources.format(
                    this.getContext(), 2131886810, ErrorMessages.forKind(this.getContext(), ErrorKind.Default)))));
        } else if (prospect.getDeleteMessage() != null && prospect.getDeleteMessage().equals("This lead has been deleted from the server")) {
            this.deliver(new Result<>(null, new LSError(StringResources.format(this.getContext(), 2131888396, ErrorMessages.forKind(this.getContext(), ErrorKind.Default)))));
        } else if (new AccessChecker().checkAccess(this.getContext(), EntityType.Lead, Action.Update).equals(AccessLevel.NoAccess)) {
            this.deliver(new Result<>(null, new LSError(StringResources.format(this.getContext(), 2131886777, ErrorMessages.forKind(this.getContext(), ErrorKind.Default)))));
        } else {
            Intent templateIntent = new Intent(this.getContext(), AddEditDefaultLeadFormActivity.class);
            templateIntent.putExtra("leadId", prospect.getLeadId());
            templateIntent.putExtra("prospect", (Parcelable) prospect);
            templateIntent.putExtra("fieldSchemaValueMap", this.fieldValues);
            templateIntent.putExtra("IsEdit", true);
            // Launching from the fragment when one is set sends the result back through that
            // fragment's onActivityResult.
            if (this.fragment == null) {
                this.activity.startActivityForResult(templateIntent, this.requestCode);
            } else {
                this.fragment.startActivityForResult(templateIntent, this.requestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Read once into a local so the check and the call use the same delegate.
        ActivityResultDelegate delegate = this.delegate;
        // Results of the authorization step (request 909) go to the pending delegate
        if (delegate != null && requestCode == 909) {
            delegate.onActivityResult(requestCode, resultCode, data);
        } else if (this.requestCode == requestCode && resultCode == 1) {
            Prospect prospect = null;

            // With no result data, the callback gets a Result holding a null prospect and no
            // error.
            if (data != null) {
                prospect = data.getParcelableExtra("prospect");
            }

            this.deliver(new Result<>(prospect, null));
        }
    }

    public void deliver(Result<Prospect> result) {
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }

    /**
     * The activity takes precedence here, while getContext prefers the fragment.
     */
    public ActivityResultDelegate getDelegate() {
        if (activity == null) {
            return DelegateFactory.delegateForFragment(fragment);
        }

        return DelegateFactory.delegateForActivity(activity);
    }

    public Context getContext() {
        if (this.fragment == null) {
            return this.activity;
        }

        return this.fragment.getContext();
    }
}
