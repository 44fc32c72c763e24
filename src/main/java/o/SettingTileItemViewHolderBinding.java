package o;

import android.view.View;

/** Binding of layout setting_tile_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingTileItemViewHolderBinding extends RootOnlyBinding {
    public SettingTileItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
