/*
 * Shows task actions in a RecyclerView. Each row is a TaskViewHolder built from an inflated
 * ItemTaskBinding, and each holder gets the context and the string callback. Binding gives a row
 * its action and its position. The list passed in is kept as the same reference, so item count and
 * contents follow the caller's list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TaskAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<TaskAction> tasks;
    private final StringCallback<String> callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from createTaskViewHolder, since this adapter has a
        // single view type.
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        bindTask((TaskViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTaskViewHolder(parent, viewType);
    }

    public TaskAdapter(Context context, List<TaskAction> actionList, StringCallback<String> callback) {
        Intrinsics.checkNotNullParameter(actionList, "actionList");
        this.context = context;
        this.tasks = actionList;
        this.callback = callback;
    }

    public TaskViewHolder createTaskViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTaskBinding binding = ItemTaskBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new TaskViewHolder(this.context, binding, callback);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void bindTask(TaskViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object) holder, "holder");
        // position must be within tasks, and the index is passed on so the holder knows its row.
        holder.bind(tasks.get(position), position);
    }
}
