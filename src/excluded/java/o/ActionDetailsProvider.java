/*
 * Builds the task that carries out an action on a sales activity detail. The task type depends on
 * whether the host context passes PermissionUtils.isSupported, and the fragment is used as host
 * when set, else the activity.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class ActionDetailsProvider implements ItemProvider<SalesActivityDetailActionData> {
    private Activity activity;
    private Fragment fragment;

    public ActionDetailsProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Task<SalesActivityDetailActionData> createTask() {
        // A set fragment takes precedence over the activity as the host that launches the task.
        return this.fragment == null ? this.createForActivity(this.activity) : this.createForFragment(this.fragment);
    }

    private Task<SalesActivityDetailActionData> createForFragment(Fragment fragment) {
        return PermissionUtils.isSupported(fragment.getContext())? new FragmentActivityTask(fragment): new AddEditActivityTask(fragment);
    }

    private Task<SalesActivityDetailActionData> createForActivity(Activity activity) {
        return PermissionUtils.isSupported(activity)? new FragmentActivityTask(activity): new AddEditActivityTask(activity);
    }
}
