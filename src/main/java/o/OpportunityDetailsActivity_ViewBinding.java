package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import common.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation menu option to view tasks
 */
public final class OpportunityDetailsActivity_ViewBinding implements OpportunityAddActivityListDialog {

    /**
     * Creates the intent to view tasks.
     *
     * @param context Android's context.
     * @return Intent of the task list, {@code null} when tasks cannot be viewed offline.
     */
    @Nullable
    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNull(context, "context");
        // The click is tracked even when the toast below blocks navigation.
        MyTask.getInstance().trackEvent("menunav_tasksLink_click", "");

        // Blocks with a toast and returns null when the network is unavailable and offline
        // task viewing is not enabled.
        if(!NetworkUtils.isNetworkAvailable(context) && !OpportunityListCustomizedCardViewHolder_ViewBinding.isViewTasksOfflineEnabled(context)){
            Toast.makeText(context, R.string.msg_tasks_not_available, Toast.LENGTH_SHORT).show();
            return null;
        }
        return new Intent(context, TaskListActivity.class);
    }
}
