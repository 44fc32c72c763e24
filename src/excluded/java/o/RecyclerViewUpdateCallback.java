/*
 * Forwards list-change events to a RecyclerView adapter's matching range notifications, so updates
 * animate per item rather than redrawing the whole list.
 */
package o;

public final class RecyclerViewUpdateCallback implements ItemChangeCallback {
    private final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    public RecyclerViewUpdateCallback(androidx.recyclerview.widget.RecyclerView.Adapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int source, int to) {
        this.adapter.notifyItemMoved(source, to);
    }

    @Override
    public void onChanged(int position, int count, Object tag) {
        // tag is passed on as the change payload, letting a bind apply a partial update.
        this.adapter.notifyItemRangeChanged(position, count, tag);
    }
}
