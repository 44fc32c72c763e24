/*
 * Feeds a RecyclerView from an ItemProvider. The provider's type picks one of two view holder
 * layouts, the item count comes from the provider's list, and binding hands the whole provider
 * plus the position to the holder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ProviderAdapter extends RecyclerView.Adapter<ProviderItemViewHolder> {
    private ItemProvider provider;
    private ProviderItemListener listener;
    private Context context;

    public ProviderAdapter(Context context, ItemProvider itemProvider, ProviderItemListener itemListener) {
        this.provider = itemProvider;
        this.listener = itemListener;
        this.context = context;
    }

    /**
     * Type 1 gets an AlternateItemViewHolder on its own layout; type 0 and any other value fall
     * back to DefaultItemViewHolder with a shared layout. Every holder receives the listener.
     */
    public ProviderItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ProviderItemViewHolder viewHolder;
        if (i != 0) {
            if (i != 1) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559436, viewGroup, false);
                viewHolder = new DefaultItemViewHolder(inflate, this.listener);
            } else {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559435, viewGroup, false);
                viewHolder = new AlternateItemViewHolder(inflate2, this.listener);
            }
        } else {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559436, viewGroup, false);
            viewHolder = new DefaultItemViewHolder(inflate3, this.listener);
        }
        return viewHolder;
    }

    /**
     * The type depends only on the provider, never on the position, so all rows share one type. A
     * null provider, or any provider type other than 1, gives 0.
     */
    public int getItemViewType(int i) {
        ItemProvider itemProvider = this.provider;
        if (itemProvider != null && itemProvider.getType() == 0) {
            return 0;
        }
        ItemProvider itemProvider2 = this.provider;
        if (itemProvider2 != null && itemProvider2.getType() == 1) {
            return 1;
        }
        return 0;
    }

    public int getItemCount() {
        List<ListItem> items;
        ItemProvider itemProvider = this.provider;
        // A null provider or a null item list both count as zero items, so the list shows nothing
        // instead of failing.
        return (itemProvider == null || (items = itemProvider.getItems()) == null) ? 0 : items.size();
    }

    public void onBindViewHolder(ProviderItemViewHolder viewHolder, int i) {
        // The holder receives the provider and the position rather than a single item.
        viewHolder.bind(this.provider, i);
    }
}
