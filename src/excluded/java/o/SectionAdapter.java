/*
 * RecyclerView adapter over ShimmerItem entries. Each item's type gives the view type, the
 * PayloadFactory builds a holder for that type, and binding hands the item at that position to the
 * holder.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter {
    private final PayloadFactory factory;
    /**
     * Owned list: setItems copies entries into it and never keeps the caller's list.
     */
    private final List<ShimmerItem> items;

    public SectionAdapter(PayloadFactory payloadFactory) {
        this.factory = payloadFactory;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPayload((ShimmerViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) createPayload(viewGroup, i);
    }

    public final void setItems(List<? extends ShimmerItem> list) {
        this.items.clear();
        List<ShimmerItem> list2 = this.items;
        // A null argument clears the adapter to zero items.
        if (list == null) {
            list = new ArrayList();
        }
        list2.addAll(list);
        // Full refresh, since the whole content is replaced at once.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Position -1 is returned as-is, so -1 maps to -1 and the list is never read there.
        return i == -1 ? i : this.items.get(i).getType().getViewType();
    }

    public ShimmerViewHolder createPayload(ViewGroup viewGroup, int i) {
        return this.factory.create(i, viewGroup);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public void bindPayload(ShimmerViewHolder payload, int i) {
        // Position -1 is skipped so the list is not read at an invalid index.
        if (i == -1) {
            return;
        }
        payload.bind(this.items.get(i));
    }
}
