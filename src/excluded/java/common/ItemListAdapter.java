/*
 * Feeds a RecyclerView from a list of AdapterItem objects. Each item's own view type selects the
 * holder that ViewHolderFactory builds, and binding hands the item to that holder. Every holder
 * receives the callback at creation, so a later setCallback reaches only holders created
 * afterwards.
 */
package common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private ItemCallback callback;
    private final ViewHolderFactory factory = new ViewHolderFactory();
    private final List<AdapterItem> items = new ArrayList();

    public final void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    /**
     * A null list leaves the adapter empty instead of failing. The contents are copied into the
     * internal list, so later changes to the argument are not seen.
     */
    public final void setItems(List<AdapterItem> list) {
        items.clear();
        List<AdapterItem> addAll = items;
        if (list == null) {
            list = new ArrayList<AdapterItem>();
        }
        addAll.addAll(list);
        notifyDataSetChanged();
    }

    public ItemListAdapter(Context context, ItemCallback callback) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
        this.callback = callback;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int type) {
        NullChecks.checkParameterNotNull(parent, "parent");
        // The type passed here is the item's view type, as returned by getItemViewType.
        ItemViewHolder holder = factory.create(context, type);
        holder.setCallback(callback);
        return holder;
    }

    /**
     * The index must be within the current items, or get throws.
     */
    public void bindHolder(ItemViewHolder viewHolder, int i) {
        NullChecks.checkParameterNotNull(viewHolder, "holder");
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The item's own view type, so a holder is only reused for items of the same kind.
        return items.get(i).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        bindHolder((ItemViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // The cast assumes the factory's holders are RecyclerView.ViewHolder instances.
        return (RecyclerView.ViewHolder) createHolder(viewGroup, i);
    }
}
