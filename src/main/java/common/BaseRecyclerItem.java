package common;

/**
 * Always passes null to the superclass constructor.
 */
public abstract class BaseRecyclerItem extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    protected BaseRecyclerItem() {
        super(null);
    }
}
