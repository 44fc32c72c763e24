/*
 * RecyclerView adapter that shows a list of strings. Each row is an ItemViewHolder built from
 * ItemViewBinding and given the shared click callback and style. A null list is allowed and shows
 * no rows.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RoutePlanCustomSpinner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<String> items;

    
    private final ItemClickListener<String> callback;
    private final Agent style;

    /**
     * Only style is checked; items and callback may be null.
     */
    public RoutePlanCustomSpinner(ArrayList<String> items, ItemClickListener<String> callback, Agent style) {
        Preconditions.checkNotNull(style, "style");
        this.items = items;
        this.callback = callback;
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkNotNull(viewGroup, "parent");
        // Inflated with no parent and without attaching; the view type argument is ignored, so
        // every row uses the same binding.
        ItemViewBinding binding = ItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(inflater, null, false)");
        return new ItemViewHolder(binding, this.callback, this.style);
    }

    @Override
    public int getItemCount() {
        ArrayList<String> list = this.items;
        // A null list counts as empty, as binding tolerates null.
        if (list == null) {
            return 0;
        }
        // Reached only with a non-null list, because the null case returned above.
        Preconditions.checkNotNull(list);
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Preconditions.checkNotNull(viewHolder, "holder");
        ((ItemViewHolder) viewHolder).bind(this.items != null ? this.items.get(i) : null);
    }
}
