package o;

import android.view.View;

/** Binding of layout tile_small_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class TileSmallMenuItemViewHolderBinding extends RootOnlyBinding {
    public TileSmallMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
