/*
 * Shows a list of PendingSyncItem entries in a RecyclerView. onCreateViewHolder passes to
 * inflateViewHolder, which inflates the pending-sync item layout through data binding and wraps it
 * in a PendingSyncViewHolder. onBindViewHolder passes to bindItem, which hands the holder the item
 * at that position. The item count is always the list size.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSyncAdapter extends RecyclerView.Adapter<PendingSyncViewHolder>
{
    private final List<PendingSyncItem> items;
    
    public PendingSyncAdapter(final List<PendingSyncItem> items) {
        Intrinsics.checkNotNullParameter((Object)items, "defaultSyncPendingItems");
        // The list is kept by reference, so later edits to the caller's list are seen but do not
        // notify the adapter.
        this.items = items;
    }
    
    @Override
    public void onBindViewHolder(final PendingSyncViewHolder pendingSyncViewHolder, final int n) {
        this.bindItem(pendingSyncViewHolder, n);
    }
    
    @Override
    public PendingSyncViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return this.inflateViewHolder(viewGroup, n);
    }
    
    public PendingSyncViewHolder inflateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // Passing false leaves attaching the row to RecyclerView.
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.offline_pending_sync_item_view_holder, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "inflate(\n            Lay\u2026          false\n        )");
        // The layout's binding must be an ItemBinding, or this cast throws ClassCastException.
        return new PendingSyncViewHolder((ItemBinding)inflate);
    }
    
    public void bindItem(final PendingSyncViewHolder pendingSyncViewHolder, final int n) {
        Intrinsics.checkNotNullParameter((Object)pendingSyncViewHolder, "holder");
        // The position must be within 0 to size minus 1, or List.get throws.
        pendingSyncViewHolder.bind(this.items.get(n));
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
