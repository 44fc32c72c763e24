/*
 * RecyclerView adapter that keeps an in-memory list of TaskCard items and binds each holder to the
 * card at its position. Holders are created through a TaskViewHolderFactory built from the
 * constructor flag and the action callback. The view type for a position comes from the card's
 * type, and RecyclerView passes that same int to the factory when it asks for a holder.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TaskAdapter extends RecyclerView.Adapter {
    private final ArrayList<TaskCard> items = new ArrayList<>();
    private final TaskViewHolderFactory viewHolderFactory;

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindItem((TaskViewHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) createTaskViewHolder(viewGroup, i);
    }

    public TaskAdapter(boolean z, TaskCardActionCallback taskCardActionCallback) {
        // Kotlin null checks fail fast here, so a null callback, parent or holder is rejected at
        // the call rather than later.
        Intrinsics.checkNotNullParameter((Object) taskCardActionCallback, "taskCardActionCallback");
        this.viewHolderFactory = new TaskViewHolderFactory(z, taskCardActionCallback);
    }

    public TaskViewHolder createTaskViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        return this.viewHolderFactory.create(viewGroup, i);
    }

    public void onBindItem(TaskViewHolder taskViewHolder, int i) {
        Intrinsics.checkNotNullParameter((Object) taskViewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "taskList[position]");
        taskViewHolder.bind((TaskCard) obj);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The value returned here comes back as i in onCreateViewHolder, so the factory must recognise
     * every item type a card can report.
     */
    public int getItemViewType(int i) {
        return this.items.get(i).getCardType().getItemType();
    }

    /**
     * Appends rather than replaces, and a null list is ignored. Any change triggers a full refresh
     * instead of range notifications.
     */
    public final void addItems(List<? extends TaskCard> list) {
        if (list != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
