package common;

/**
 * Passes its item view to the superclass constructor.
 */
public abstract class BaseRecyclerItem extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    protected BaseRecyclerItem(android.view.View itemView) {
        super(itemView);
    }
}
