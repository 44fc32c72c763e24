/*
 * Shows a CloudEvent as a scrolling list inside one list item, by giving the item's messageView a
 * LinearLayoutManager and a CloudAdapter built from the event's columns and title. The constructor
 * passes the binding's root view to the base holder. bind stores the event, then fills the list. A
 * null event leaves the list as it was.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public final class CloudHostViewHolder extends BaseViewHolder {

    private final ItemBinding binding;
    private CloudEvent event;

    private static View requireRoot(ItemBinding binding) {
        return (View)binding.getRoot();
    }

    private final void bindEvent(Context context, CloudEvent event, int i,
            ItemActionListener itemaware)
    {
        if (event == null) {
            return;
        } else {
            // A fresh layout manager and adapter are made on every bind, so a recycled holder
            // drops the previous item's adapter instead of reusing it.
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
            binding.messageView.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) linearlayoutmanager);
            ArrayList<ColumnModel> arraylist = event.getColumns();
            String s = event.getTitle();
            CloudAdapter cloudadapter =
                    new CloudAdapter(context, arraylist, s, i, itemaware);
            binding.messageView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) cloudadapter);
            return;
        }
    }

    @Override
    public void bind(Context context, CloudEvent event, int i,
            ItemActionListener aware) {
        CloudHostViewHolder cloudhostviewholder = this;
        // The field is set even when event is null.
        cloudhostviewholder.event = event;
        cloudhostviewholder.bindEvent(context, event, i, aware);
    }

    public CloudHostViewHolder(ItemBinding binding) {
        super(requireRoot(binding));
        this.binding = binding;
    }
}
