/*
 * Binds a grid of selectable items for one model. bindModel creates an ItemAdapter that receives
 * this holder as its ItemBinder, lays the items out in a three-column grid, sets the title and
 * records the item already marked selected. bind passes an item to setSelectedItem. That method
 * moves the selected flag, hands the model's items back to the adapter and reports the model's
 * header and the chosen item to the selection listener.
 */
package o;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import java.util.List;
import java.util.Objects;

public final class ItemViewHolder extends BaseViewHolder implements ItemBinder {
    private final Context context;
    private final ItemGridBinding binding;
    private Model model;
    private Item selectedItem;
    private ItemAdapter adapter;

    public ItemViewHolder(Context context, ItemGridBinding binding) {
        super(rootView(context, binding));
        this.context = context;
        this.binding = binding;
    }

    // Runs the argument checks before the root view is handed to the super constructor.
    private static View rootView(Context context, ItemGridBinding binding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void bindModel(Model googleMapConfigurationModel) {
        Intrinsics.checkNotNullParameter(googleMapConfigurationModel, "googleMapConfigurationModel");
        ItemAdapter adapter = new ItemAdapter(context, this);
        this.model = googleMapConfigurationModel;
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.titleView.setText(googleMapConfigurationModel.getTitle());
        this.adapter = adapter;
        // Items are set before updateSelectedItem scans them.
        this.adapter.setItems(googleMapConfigurationModel.getItems());

        updateSelectedItem();
    }

    private void updateSelectedItem() {
        if (model == null) return;

        List<Item> items = model.getItems();
        if (items == null) return;

        // The loop does not stop at the first match, so the last selected item wins. If no item is
        // selected, the previous selection is kept.
        for (Item item : items) {
            if (item.isSelected()) {
                selectedItem = item;
            }
        }
    }

    @Override
    public void bind(Object item) {
        // Any argument that is not an Item causes a ClassCastException.
        setSelectedItem((Item) item);
    }

    public void setSelectedItem(Item selectedItem) {
        if (selectedItem == null) return;

        // Nothing changes when the id matches the current selection (or both are missing).
        if (Objects.equals(this.selectedItem != null ? this.selectedItem.getId() : null, selectedItem.getId())) {
            return;
        }

        // The old item's flag is cleared before the new one is set.
        if (this.selectedItem != null) {
            this.selectedItem.setSelected(false);
        }

        selectedItem.setSelected(true);
        this.selectedItem = selectedItem;

        if (this.adapter != null) {
            // Sends the model's items to the adapter again after the flags change, or null when no
            // model is bound.
            this.adapter.setItems(this.model == null ? null : this.model.getItems());
        }

        SelectionListener l = getSelectionListener();
        if (l != null) {
            // The header is null when no model has been bound.
            l.onSelected(this.model == null ? null : this.model.getHeader(), selectedItem);
        }
    }
}
