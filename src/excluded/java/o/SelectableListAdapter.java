/*
 * Shows SelectableItems in a RecyclerView and tracks one selection by item id rather than by
 * position. onBindViewHolder compares each item's id with selectedId and stores the adapter
 * position of the selected row in previousPosition. updateSelection changes selectedId and
 * refreshes that stored row and the new one, so the old highlight clears and the new one appears.
 * bindItem, the ItemBinder entry point handed to each holder, forwards to updateSelection, and an
 * id of -1 means nothing is selected.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that binds a list of {@link SelectableItem}s and keeps a single item selected by its id.
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableViewHolder> implements ItemBinder {
    private final Context context;

    private List<SelectableItem> items;
    /**
     * Compared against SelectableItem.getId in bindHolder.
     */
    private int selectedId;
    /**
     * Adapter position of the last row bound as selected, which updateSelection uses to redraw it;
     * starts at -1.
     */
    private int previousPosition;

    public SelectableListAdapter(Context mContext) {
        Preconditions.checkParameter(mContext, "mContext");
        super();
        this.context = mContext;
        this.items = new ArrayList<>();
        this.selectedId = -1;
        this.previousPosition = -1;
    }

    @Override
    public void bindItem(Object item, int position) {
        updateSelection((SelectableItem) item, position);
    }

    /**
     * Sets the selection without notifying, so rows change only when they are next bound.
     */
    public final void setSelectedId(int selected) {
        this.selectedId = selected;
    }

    public final int getSelectedId() {
        return selectedId;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to itemList are not seen; a
     * null list empties the adapter.
     */
    public final void setItems(List<? extends SelectableItem> itemList) {
        this.items.clear();
        List<? extends SelectableItem> selectedItems;
        if (itemList == null) {
            selectedItems = new ArrayList<>();
        } else {
            selectedItems = itemList;
        }
        this.items.addAll(selectedItems);
        notifyDataSetChanged();
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SelectableViewHolder createHolder(ViewGroup parent, int i) {
        Preconditions.checkParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ItemLayoutBinding itemLayoutBinding = ItemLayoutBinding.inflate(inflater);
        Preconditions.checkExpression(itemLayoutBinding, "inflate(inflater)");
        // The holder gets this adapter as its ItemBinder, which routes its bindItem calls to
        // updateSelection.
        return new SelectableViewHolder(this.context, itemLayoutBinding, (ItemBinder<SelectableItem>) this);
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SelectableViewHolder holder, int i) {
        Preconditions.checkParameter(holder, "holder");
        if (i == RecyclerView.NO_POSITION) {
            return;
        }
        SelectableItem item = (SelectableItem) this.items.get(i);
        // For example, with selectedId 7 only items whose getId returns 7 are bound as selected.
        boolean isSelected = item.getId() == this.selectedId;
        if (isSelected) {
            // Stores the holder's own position rather than i; the two can differ while adapter
            // updates are pending.
            this.previousPosition = holder.getAdapterPosition();
        }
        holder.bind(item, isSelected);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /*
     * Updates the currently selected item and position.
     * Only provide the item if a selection is made. Else set item to null (reset selection).
     */
    public void updateSelection(SelectableItem item, int selectedPosition) {
        // Positions past the end are ignored: with 3 items, position 3 or more returns without
        // changing the selection.
        if (items.size() <= selectedPosition) {
            return;
        }
        this.selectedId = item != null ? item.getId() : -1;
        // Both the old row and the new row are refreshed, so onBindViewHolder redraws each against
        // the new selectedId.
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }
}
