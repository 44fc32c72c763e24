package common;

/**
 * Always passes null to the superclass constructor.
 */
public abstract class BaseRecyclerItem extends androidx.recyclerview.widget.RecyclerView.receiveFile {
    protected BaseRecyclerItem() {
        super(null);
    }
}
