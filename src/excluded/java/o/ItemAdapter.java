package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing a list of {@link ListItem}s, each bound through an {@link ItemBinder}.
 */
public final class ItemAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<ListItem> items;
    private final ItemBinder viewBinder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is created by createItemViewHolder, so the cast holds as long as that stays
        // the only factory.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Class constructor.
     *
     * @param context Context used to inflate the item layouts.
     * @param viewBinder Binder passed to every item view holder.
     */
    public ItemAdapter(Context context, ItemBinder viewBinder) {
        this.context = context;
        this.viewBinder = viewBinder;
        // The adapter owns this list. setItems copies into it and never keeps the caller's list.
        items = new ArrayList<>();
    }

    /**
     * Method to set the item list and refresh the content being displayed.
     *
     * @param items Data to be set.
     */
    public final void setItems(List<ListItem> items) {
        // A null list clears the adapter rather than failing. The whole list is redrawn
        // afterwards.
        this.items.clear();
        this.items.addAll(items == null ? new ArrayList<>() : items);
        notifyDataSetChanged();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so the item's layout params come from the RecyclerView rather
        // than from the root view.
        ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(context));
        return new ItemViewHolder(binding);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        // The same binder is shared by every row.
        holder.bind(items.get(position), viewBinder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
