/*
 * Shows a growing list of TotalTime entries in a RecyclerView. The list starts empty. addTotals
 * appends entries and redraws every row. Each row is a TotalTimeViewHolder built from an inflated
 * ItemTotalTimeBinding, and it binds one entry.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TotalTimeAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<TotalTime> totals;

    public TotalTimeAdapter(Context mContext) {
        Intrinsics.checkNotNullParameter((Object) mContext, "mContext");
        this.context = mContext;
        // The adapter owns this private list, so it can only grow through addTotals.
        this.totals = (List) new ArrayList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TotalTimeViewHolder viewHolder = (TotalTimeViewHolder) holder;
        bindTotal((TotalTimeViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTotalTimeViewHolder(parent, viewType);
    }

    public TotalTimeViewHolder createTotalTimeViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTotalTimeBinding binding = ItemTotalTimeBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new TotalTimeViewHolder(this.context, binding);
    }

    @Override
    public int getItemCount() {
        return totals.size();
    }

    public void bindTotal(TotalTimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object) holder, "holder");
        holder.bind(totals.get(position));
    }

    public final void addTotals(List<? extends TotalTime> totals) {
        // Null is ignored. Entries are appended, never replaced, so passing the same list twice
        // shows its entries twice.
        if (totals != null) {
            this.totals.addAll((Collection) totals);
            // A full data change is signalled instead of a range insert, so every visible row
            // rebinds.
            notifyDataSetChanged();
        }
    }
}
