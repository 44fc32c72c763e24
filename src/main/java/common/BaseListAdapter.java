package common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the items it is given, one row each in list order; a row's tap reaches the
 * OnItemClickListener with the row's position.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected final List<T> items;
    protected final OnItemClickListener listener;

    protected BaseListAdapter(List<T> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
