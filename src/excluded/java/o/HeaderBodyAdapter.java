/*
 * Recycler adapter that always shows exactly two rows: a header at position 0 and a body at
 * position 1. Both rows bind the first element of the supplied list, and the position tells the
 * holder which form to render. Holder creation is handed to a factory keyed by the view type from
 * getItemViewType.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class HeaderBodyAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<RowData> rows;
    private final RowViewHolderFactory viewHolderFactory = new RowViewHolderFactory();

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((RowViewHolder) holder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public HeaderBodyAdapter(Context context, ArrayList<RowData> rowsList) {
        super();
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(rowsList, "rowsList");
        this.context = context;
        this.rows = rowsList;
    }

    public RowViewHolder createHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // The factory receives the view type from getItemViewType, so it picks the header or body
        // layout.
        return this.viewHolderFactory.create(viewGroup, i);
    }

    public void bindViewHolder(RowViewHolder holder, int i) {
        Checks.checkNotNullParameter(holder, "holder");
        // Always binds element 0, so an empty list throws IndexOutOfBoundsException on the first
        // bind, and any elements past the first are never shown.
        holder.bind(this.context, this.rows.get(0), i);
    }

    @Override
    public int getItemViewType(int i) {
        // For example, position 0 gets the header type and position 1 the body type; any larger
        // position would also get body, but getItemCount never allows one.
        if (i == 0) {
            return RowType.HEADER.getType();
        }
        return RowType.BODY.getType();
    }

    @Override
    public int getItemCount() {
        // Fixed at two whatever the list size, matching the header and body.
        return 2;
    }
}
