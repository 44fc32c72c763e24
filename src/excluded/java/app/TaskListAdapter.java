/*
 * Feeds task rows to a RecyclerView. Each row inflates a task item binding, and binding a row
 * passes the context, the task at that position and the shared listener to the view holder. The
 * row count comes from the itemCount argument, not from the list size.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.MyTask;

import java.util.List;

public final class TaskListAdapter extends RecyclerView.Adapter<TaskViewHolder> {

    private final Context context;
    private final List<MyTask> tasks;
    private final int itemCount;
    private final TaskItemListener listener;

    public TaskListAdapter(Context context, List<? extends MyTask> myTaskList, int itemCount, TaskItemListener taskItemListener) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(myTaskList, "myTaskList");
        NullChecks.checkParameter(taskItemListener, "taskItemListener");
        this.context = context;
        // The list is stored by reference, so later changes to it show up in rows bound
        // afterwards.
        this.tasks = (List<MyTask>) myTaskList;
        this.itemCount = itemCount;
        this.listener = taskItemListener;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // The row is inflated without attaching to the parent, since RecyclerView adds it itself.
        // The result is cast to TaskItemBinding, so the layout must produce that binding type.
        ViewDataBinding viewDataBinding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), 2131559458, parent, false);
        NullChecks.checkExpression(viewDataBinding, "inflate(\n            inf…          false\n        )");
        TaskItemBinding taskItemBinding = (TaskItemBinding) viewDataBinding;
        return new TaskViewHolder(taskItemBinding);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        NullChecks.checkParameter(holder, "holder");
        // itemCount must not exceed tasks.size(), or get throws IndexOutOfBoundsException for the
        // extra positions. A smaller count just hides the trailing tasks.
        MyTask myTask = tasks.get(position);
        holder.bind(context, myTask, listener);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
