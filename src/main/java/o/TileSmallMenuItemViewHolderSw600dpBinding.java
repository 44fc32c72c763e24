package o;

import android.view.View;

/** Binding of layout tile_small_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class TileSmallMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public TileSmallMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
