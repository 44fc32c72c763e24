/*
 * Backs a RecyclerView of RowItem rows. Holder creation goes through a RowViewHolderFactory keyed
 * by view type. Binding gives each holder the context, its row, its position and the shared action
 * listener. The adapter keeps the caller's list object itself, so addItems and clear change that
 * same list and then redraw everything through notifyDataSetChanged.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemAdapter extends RecyclerView.Adapter {
    private final RowActionListener listener;
    private final Context context;
    private final ArrayList<RowItem> items;
    private final RowViewHolderFactory holderFactory;

    public ItemAdapter(Context context, ArrayList<RowItem> rowsList, RowActionListener listener) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(rowsList, "rowsList");
        NullChecks.checkNotNullParameter(listener, "actionListener");
        this.context = context;
        // Stored by reference, so changes the caller makes to rowsList without notifying the
        // adapter make the displayed rows disagree with getItemCount.
        items = rowsList;
        this.listener = listener;
        this.holderFactory = new RowViewHolderFactory();

    }

    public RowViewHolder createHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        return this.holderFactory.create(parent, viewType);

    }

    public void bindHolder(RowViewHolder holder, int position) {
        NullChecks.checkNotNullParameter(holder, "holder");
        // position indexes items directly and must be below getItemCount, or get throws.
        holder.bind(this.context, this.items.get(position), position, this.listener);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void addItems(ArrayList<RowItem> arrayList) {
        NullChecks.checkNotNullParameter(arrayList, "arrayList");
        this.items.addAll((Collection) arrayList);
        this.notifyDataSetChanged();

    }

    public final void clear() {
        this.items.clear();
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The framework callbacks delegate to the typed methods; this cast requires every holder
        // to be a RowViewHolder, as createHolder returns.
        bindHolder((RowViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
