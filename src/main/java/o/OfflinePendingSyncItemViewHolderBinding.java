package o;

import android.view.View;

/** Binding of layout offline_pending_sync_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class OfflinePendingSyncItemViewHolderBinding extends RootOnlyBinding {
    public OfflinePendingSyncItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
