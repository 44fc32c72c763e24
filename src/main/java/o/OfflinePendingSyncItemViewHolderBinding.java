package o;

import android.view.View;
import android.widget.RelativeLayout;

import com.brilerel.app.R;

/** Binding of layout offline_pending_sync_item_view_holder, a pending-sync row: its icon, text and action button in their container. */
public class OfflinePendingSyncItemViewHolderBinding extends ItemBinding {
    public OfflinePendingSyncItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.pending_sync_icon), root.findViewById(R.id.pending_sync_text),
                root.findViewById(R.id.pending_sync_action), (RelativeLayout) root);
        root.setTag(null);
        setRootTag(root);
    }

    /** The row has no variables: nothing waits to be bound. */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
