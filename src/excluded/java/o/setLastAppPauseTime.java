/*
 * Adapter for a RecyclerView that shows a growing list of HttpErrors items. Each item picks its
 * own view type through asBinder(). RecyclerView passes that type into onCreateViewHolder, which
 * hands it with the stored context to the setData_token factory. Binding pairs each holder with
 * the item at its position in both directions. Items only ever arrive through addItems.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class setLastAppPauseTime extends RecyclerView.Adapter<HarvestLifecycleAware> {
    private final Context context;
    /**
     * Grows only through addItems and is never cleared or trimmed here, so positions stay stable
     * between refreshes.
     */
    private final List<HttpErrors> items;
    private final setData_token detailViewHolderFactory = new setData_token();

    public setLastAppPauseTime(Context context) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(HarvestLifecycleAware holder, int position) {
        bindDetailViewHolder(holder, position);
    }

    @Override
    public HarvestLifecycleAware onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is what RecyclerView later passes as viewType to
        // createDetailViewHolder, so the factory builds a holder that matches the item's kind.
        HttpErrors item = items.get(position);
        licenseKey.extraCallback(item);
        return item.asBinder();
    }

    public void bindDetailViewHolder(HarvestLifecycleAware holder, int position) {
        licenseKey.extraCallback(holder, "holder");
        HttpErrors holderModel = items.get(position);
        licenseKey.extraCallback(holderModel);
        // The item is given the holder first, and only then is the holder given the item, so each
        // side can see the other once binding ends.
        holderModel.onNavigationEvent(holder);
        holder.extraCallbackWithResult(holderModel);
    }

    public HarvestLifecycleAware createDetailViewHolder(ViewGroup parent, int viewType) {
        licenseKey.extraCallback(parent, "parent");
        HarvestLifecycleAware detailVH = detailViewHolderFactory.extraCallback(this.context, parent, viewType);
        licenseKey.extraCallbackWithResult(detailVH, "detailViewHolderFactory.\u2026ontext, parent, viewType)");
        return detailVH;
    }

    /**
     * Appends rather than replaces, so duplicates are kept. A null list is ignored with no
     * refresh. A non-null list, even an empty one, triggers notifyDataSetChanged, which redraws
     * every row.
     */
    public final void addItems(List<? extends HttpErrors> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
