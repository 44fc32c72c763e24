/*
 * Recycler adapter with one row per element of the supplied list. Rows are created by a factory
 * and bound with the context, the element and its position. getItemViewType is not overridden, so
 * every row reaches the factory with the default view type.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ItemListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<ItemData> items;
    private final ItemViewHolderFactory viewHolderFactory = new ItemViewHolderFactory();

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((ItemViewHolder) holder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ItemListAdapter(Context context, ArrayList<ItemData> columnsList) {
        super();
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(columnsList, "columnsList");
        this.context = context;
        // The list reference is kept, not copied, so the caller's later changes show up once the
        // adapter is notified.
        this.items = columnsList;
    }

    public ItemViewHolder createHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        return this.viewHolderFactory.create(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; an empty list shows no rows.
        return this.items.size();
    }

    public void bindViewHolder(ItemViewHolder holder, int i) {
        Checks.checkNotNullParameter(holder, "holder");
        // Position i binds element i, so the list must not shrink between the count being read and
        // the bind.
        holder.bind(this.context, this.items.get(i), i);
    }
}
