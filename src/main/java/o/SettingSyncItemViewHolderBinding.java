package o;

import android.view.View;

/** Binding of layout setting_sync_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingSyncItemViewHolderBinding extends RootOnlyBinding {
    public SettingSyncItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
