/*
 * A RecyclerView adapter over a list of DayPlanItem rows. The framework callbacks delegate to
 * createItemViewHolder, which asks ItemViewHolderFactory for a holder matching the item's view
 * type. They also delegate to bindItem, which lets the item fill the holder and then attaches the
 * item to it. setItems replaces the whole list and redraws every row.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DayPlanExceptions$DayPlanApiErrorException extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: setItems copies the elements in, so later changes to the caller's list
     * are not shown until setItems is called again.
     */
    private List<DayPlanItem> items = new ArrayList<>();
    private ItemViewHolderFactory viewHolderFactory;
    private Context context;

    public DayPlanExceptions$DayPlanApiErrorException(Context context) {
        this.context = context;
        this.viewHolderFactory = new ItemViewHolderFactory();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item reports its own view type, and that value is what createItemViewHolder passes
        // to the factory.
        return items.get(position).getViewType();
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(context, parent, viewType);
    }

    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        DayPlanItem item = items.get(position);
        // The item fills in the holder itself, so each DayPlanItem type decides its own display.
        item.bind(holder);
        holder.setItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the existing list with the given items. A
     * null list is ignored with no notice.
     */
    public void setItems(List<DayPlanItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
