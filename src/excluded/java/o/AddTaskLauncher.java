/*
 * Requests a result through a ResultRequestHelper under request code 1002, built from the
 * provider's fragment when there is one and otherwise from its activity. When that request
 * succeeds, launch checks a precondition policy and then the create-task access level before
 * opening AddEditTaskActivity for the stored task type id; each refusal shows a toast instead. A
 * failure that carries an error is passed to the callback. pendingDialog holds the helper from
 * start until handleResult runs, and onActivityResult forwards matching results to it in the
 * meantime.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.tasksNew.AddEditTaskActivity;

/**
 * Opens the add-task screen for a task type once the request made through a
 * {@link ResultRequestHelper} succeeds and the user is allowed to create tasks.
 * Activity results for request code 1002 are forwarded to that helper in
 * {@link #onActivityResult(int, int, Intent)}.
 */
public final class AddTaskLauncher implements ActivityLauncher<Boolean> {
    private final ContextProvider provider;
    private final String taskTypeId;
    private ResultRequestHelper pendingDialog;

    public AddTaskLauncher(ContextProvider provider, String taskTypeId) {
        this.provider = provider;
        this.taskTypeId = taskTypeId;
    }

    @Override
    public void start(Context context,
                              ResultCallback<LaunchResult<Boolean>> callback) {
        // A fragment is used in preference to the activity whenever getFragment returns one.
        this.pendingDialog = (this.provider.getFragment() != null)
                ? RequestHelperFactory.forFragment(this.provider.getFragment())
                : RequestHelperFactory.forActivity(this.provider.getActivity());
        // The listener captures this call's context and callback so handleResult can use them once
        // the helper answers.
        ResultRequestHelper.ResultListener event = (success, error) -> AddTaskLauncher.handleResult(this, context, callback, success, error);

        ResultRequestHelper helper = this.pendingDialog;
        // With no helper, nothing is requested and the callback is not invoked.
        if (helper != null)
            helper.request(1002, true, event);
    }

    private static final void handleResult(AddTaskLauncher launcher, Context context, ResultCallback callback, boolean success, LSError error) {
        if (success) {
            launcher.launch(context);
        }
        else if (error != null) {
            callback.onResult(new LaunchResult<>(false, error));
        }
        // Cleared after every outcome so that later activity results are no longer forwarded to a
        // finished request.
        launcher.pendingDialog = null;
    }

    private final void launch(Context context) {
        // When the policy is enforced but its precondition is unmet, the access check is skipped
        // and only the toast is shown.
        if (PreconditionPolicy.isEnforced(context) && !PreconditionState.isMet(context)) {
            Toast.makeText(context, (CharSequence) StringResources.format(context, 2131886162, StringResources.get(context, 2131888371)), 0).show();
        }
        else if ((new PermissionResolver()).getAccessLevel(context, PermissionEntity.Task, PermissionAction.Create) != AccessLevel.NoAccess) {
            Intent intent = new Intent(context, AddEditTaskActivity.class);
            intent.putExtra("TaskTypeId", this.taskTypeId);
            intent.putExtra("IsEdit", false);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, (CharSequence) StringResources.format(context, 2131886261, DisplayNames.get(context, DisplayNameForm.Default)), 0).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher.super.onActivityResult(requestCode, resultCode, data);
        ResultRequestHelper helper;

        // Results are forwarded only while a request is pending and only for request code 1002;
        // other codes go only to the interface's default handling.
        if (this.pendingDialog != null
                && requestCode == 1002
                && (helper = this.pendingDialog) != null)
        {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
