/*
 * RecyclerView adapter that shows each entry of an ItemList through a data-bound item layout. The
 * constructor stores the context, the list and one shared style. onCreateViewHolder inflates a
 * fresh binding for each holder and pairs it with that style. onBindViewHolder passes the context
 * and the entry at the given position to the holder. The item count is read directly from the
 * list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeAbleLayout extends RecyclerView.Adapter<ItemViewHolder> {
    private final ItemList items;
    private final Agent style;
    private final Context context;
    private ItemBinding itemBinding;

    // Default-argument constructor: bit 4 of the mask selects the default style
    public SwipeAbleLayout(Context context, ItemList adapterList, Agent style, int mask, ConstructorMarker marker) {
        // mask 5 gives 5 & 4 = 4, so the passed style is replaced by new Agent(null, null, 3,
        // null); mask 3 gives 0, so the given style is kept.
        this(context, adapterList, (mask & 4) != 0 ? new Agent(null, null, 3, null) : style);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = R.layout.layout_item;
        ViewDataBinding binding = BindingInflater.inflate(inflater, layoutId, parent, false);
        Checks.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        // The field is overwritten on each call, so it always refers to the most recently created
        // binding; the null branch reports the binding as uninitialized through Checks.
        this.itemBinding = (ItemBinding) binding;
        if (itemBinding == null) {
            Checks.throwUninitialized("binding");
            itemBinding = null;
        }

        return new ItemViewHolder(itemBinding, style);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        // position indexes the list directly, so it must lie between 0 and getItemCount() - 1.
        holder.bind(context, items.get(position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * All three arguments are checked for null before they are stored.
     */
    public SwipeAbleLayout(Context context, ItemList adapterList, Agent style) {
        super();
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(adapterList, "adapterList");
        Checks.checkNotNullParameter(style, "style");
        this.context = context;
        items = adapterList;
        this.style = style;
    }

}
