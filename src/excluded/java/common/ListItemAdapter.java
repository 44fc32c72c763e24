/*
 * RecyclerView adapter for ListItem objects. Each row is created through a
 * ListItemViewHolderFactory from the stored context and display config, and it is bound with the
 * item at its position and a listener shared by every row. setItems replaces the whole list and
 * refreshes all rows.
 */
package common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ListItemAdapter extends RecyclerView.Adapter {
    private final ListDisplayConfig displayConfig;
    private final Context context;
    private final ListItemListener listener;
    private final List<ListItem> items;
    private final ListItemViewHolderFactory viewHolderFactory = new ListItemViewHolderFactory();

    public ListItemAdapter(Context context, ListDisplayConfig displayConfig, ListItemListener listener) {
        super();
        this.context = context;
        this.displayConfig = displayConfig;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public final void setItems(List<ListItem> items) {
        // The list is cleared first, so a null argument leaves the adapter empty rather than
        // keeping the old items. The given list is copied into the internal one, so later edits to
        // it do not show until setItems is called again.
        this.items.clear();
        if (items == null) {
            items = new java.util.ArrayList();
        }
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ListItemViewHolder createListItemViewHolder(ViewGroup parent, int viewType) {
        return this.viewHolderFactory.create(this.context, this.displayConfig, parent);
    }

    public void bindListItemViewHolder(ListItemViewHolder holder, int position) {
        List<ListItem> it = this.items;
        holder.bind(it.get(position), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindListItemViewHolder((ListItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createListItemViewHolder(parent, viewType);
    }
}
