package o;

import android.view.View;

/** Binding of layout tile_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class TileMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public TileMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
