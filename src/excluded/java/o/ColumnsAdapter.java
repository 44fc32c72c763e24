/*
 * RecyclerView adapter that shows a list of column items. Holder creation goes to a
 * ViewHolderFactory, keyed by view type. Binding hands each holder its item, its position, and the
 * shared table name, mode and action listener. The list is stored by reference, not copied, so the
 * item count always reflects its current size.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ColumnsAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final String tableName;
    private final int mode;
    private final ColumnActionListener actionListener;
    private final ViewHolderFactory viewHolderFactory;
    private final ArrayList<ItemData> columns;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only returns holders built by
        // createColumnViewHolder.
        bindColumnViewHolder((ColumnViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createColumnViewHolder(parent, viewType);
    }

    public ColumnsAdapter(Context context, ArrayList<ItemData> columnsList, String tableName, int mode, ColumnActionListener actionListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(columnsList, "columnsList");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.context = context;
        this.columns = columnsList;
        this.tableName = tableName;
        this.mode = mode;
        this.actionListener = actionListener;
        this.viewHolderFactory = new ViewHolderFactory();
    }

    public ColumnViewHolder createColumnViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return viewHolderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    public void bindColumnViewHolder(ColumnViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(context,
                columns.get(position),
                position,
                tableName,
                mode,
                actionListener
        );
        // Checkable rows are flagged as multiple unless the list holds exactly one item.
        if (holder instanceof CheckableViewHolder) {
            ((CheckableViewHolder) holder).setMultiple(getItemCount() != 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row uses the header type; every other position uses the default type.
        if (position == 0) {
            return ViewType.HEADER.getType();
        }
        return ViewType.DEFAULT.getType();
    }
}
