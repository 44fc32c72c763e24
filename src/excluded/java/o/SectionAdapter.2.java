/*
 * Feeds a RecyclerView with setting items. setItems replaces the whole list and redraws,
 * getItemViewType turns each item's type into a view type, onCreateViewHolder asks the factory in
 * metric for a holder of that view type, and onBindViewHolder binds an item into its holder.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class SectionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SectionViewHolder> {

    private final Context context;
    private final List<SettingItem> items;
    private final SectionViewHolderFactory metric;

    public SectionAdapter(@NotNull Context mContext) {
        super();
        this.context = mContext;
        this.items = new ArrayList();
        this.metric = new SectionViewHolderFactory(mContext);
    }

    /**
     * A null list empties the adapter; the elements are added to the adapter's own list, so later
     * additions or removals on the passed list don't reach it.
     */
    public final void setItems(@Nullable List<? extends SettingItem> list) {
        items.clear();
        items.addAll(list == null ? new ArrayList() : list);
        notifyDataSetChanged();
    }

    public int getItemViewType(int index) {
        SettingItem data = this.items.get(index);
        return data.getItemType().getViewType();
    }

    @NotNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return this.metric.create(viewType, parent);
    }

    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NotNull SectionViewHolder holder, int position) {
        // -1 is RecyclerView.NO_POSITION; such a call binds nothing.
        if (position == -1) {
            return;
        }
        SettingItem data = this.items.get(position);
        // The holder binds the item first, then the item's onBind gets the same holder.
        holder.bind(data);
        data.onBind(holder);
    }
}
