/*
 * Runs the prospect load flow the same way as the edit handler. A delegate from the host first
 * authorizes under request 909. On success, permission and task-create access are checked, and
 * then ProspectServiceResultReceiver is started with the handler's request code. Its result is
 * reported to the callback stored during authorization.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class ProspectLoadHandler implements ActivityResultHandler {
    private final int requestCode;
    private Activity activity;
    private Fragment fragment;
    private ResultCallback<Prospect> callback;
    private ActivityResultDelegate delegate;

    public ProspectLoadHandler(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void loadProspect(Prospect prospect, ResultCallback<Prospect> callback) {
        this.delegate = getDelegate();
        // The callback is stored only once authorization answers; an error with code -1 delivers
        // nothing and leaves the caller without a result.
        delegate.ensureAuthorized(909, true, (success, error) -> {
            this.callback = callback;
            if (success) {
                startActivityFlow(prospect);
            } else if (error != null && error.getCode() != -1) {
                deliver(new Result<>(null, new LSError(error.getMessage())));
            }
            // Cleared so that 909 results arriving after authorization skip the delegate branch.
            delegate = null;
        });
    }

    private void startActivityFlow(Prospect prospect) {
        // Each failed check delivers an LSError and stops before any receiver is started.
        if (!PermissionUtils.hasPermission(this.getContext())) {
            this.deliver(new Result<>(null, new LSError(StringResources.format(this.getContext(), 2131886816, StringResources.get(this.getContext(), 2131888323)))));
        } else if (new AccessChecker().checkAccess(this.getContext(), EntityType.Task, Action.Create).equals(AccessLevel.NoAccess)) {
            this.deliver(new Result<>(null, new LSError(StringResources.get(this.getContext(), 2131886261))));
        } else {
            // The activity is tried first; if neither host is set, nothing starts and no result is
            // delivered.
            if (activity != null) {
                ProspectServiceResultReceiver.startForActivity(activity, prospect, requestCode);
            } else if (fragment != null) {
                ProspectServiceResultReceiver.startForFragment(fragment, prospect, requestCode);
            }
        }
    }

    @Override
    public void startFlow(Object identifiableEntity, ResultCallback callback) {
        // A non-Prospect entity throws ClassCastException at this cast.
        this.loadProspect((Prospect) identifiableEntity, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDelegate delegate = this.delegate;
        // Results of the authorization step (request 909) go to the pending delegate
        if (delegate != null && requestCode == 909) {
            delegate.onActivityResult(requestCode, resultCode, data);
        } else if (this.requestCode == requestCode && (resultCode == 191 || resultCode == 1991)) {
            this.deliver(new Result<>(null, null));
        }
    }

    public void deliver(Result<Prospect> result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public ActivityResultDelegate getDelegate() {
        if (activity == null) {
            return DelegateFactory.delegateForFragment(fragment);
        }

        return DelegateFactory.delegateForActivity(activity);
    }

    public Context getContext() {
        // Prefers the fragment, unlike getDelegate, which prefers the activity.
        if (fragment == null) {
            return activity;
        }

        return fragment.getContext();
    }
}
