/*
 * RecyclerView row for a recent search. The constructor wires the title and fill-button clicks
 * once, and bind later supplies the item and the listener those clicks report to. A title click
 * reports the item as selected, and a fill-button click reports the item's query. Both pass the
 * holder's adapter position and do nothing until bind has been called.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
    private final ItemBinding binding;
    /**
     * Both item and listener stay null until bind; each click handler checks them before use.
     */
    private RecentSearchItem item;
    private RecentSearchActionListener listener;

    public RecentSearchViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        RuntimeChecks.checkParameterNotNull(binding, "binding");
        this.binding = binding;
        // Click listeners are set once here, not in bind, so rebinding a recycled holder only
        // swaps the item and listener they read.
        binding.titleText.setOnClickListener(view -> onItemClick$lambda$0(this, view));
        binding.fillButton.setOnClickListener(view -> onFillClick$lambda$1(this, view));
    }

    private static final void onItemClick$lambda$0(RecentSearchViewHolder this$0, View view) {
        RuntimeChecks.checkParameterNotNull(this$0, "this$0");
        this$0.notifyItemSelected();
    }

    private static final void onFillClick$lambda$1(RecentSearchViewHolder this$0, View view) {
        RuntimeChecks.checkParameterNotNull(this$0, "this$0");
        this$0.notifyQueryFilled();
    }

    private final void notifyItemSelected() {
        RecentSearchItem recentSearchItem = this.item;
        if (recentSearchItem != null) {
            RecentSearchActionListener listener = this.listener;
            if (listener != null) {
                // The position is read at click time, so it follows the row's current place in the
                // adapter and can be RecyclerView.NO_POSITION while the row is being removed.
                listener.onItemSelected(recentSearchItem, getAdapterPosition());
            }
        }
    }

    private final void notifyQueryFilled() {
        String query;
        RecentSearchItem recentSearchItem = this.item;
        // An item without a query sends nothing.
        if (recentSearchItem != null && (query = recentSearchItem.getQuery()) != null) {
            RecentSearchActionListener listener = this.listener;
            if (listener != null) {
                listener.onQueryFilled(query, getAdapterPosition());
            }
        }
    }

    public final void bind(RecentSearchItem item,
            RecentSearchActionListener recentSearchActionListener) {
        RuntimeChecks.checkParameterNotNull(item, "item");
        RuntimeChecks.checkParameterNotNull(recentSearchActionListener, "recentSearchActionListener");
        this.item = item;
        this.listener = recentSearchActionListener;
        // Only the title text comes from the item; the fill button has no per-item content.
        TextView textView = this.binding.titleText;
        RecentSearchItem recentSearchItem = this.item;
        textView.setText(recentSearchItem != null ? recentSearchItem.getText() : null);
    }
}
