package o;

import android.view.View;

/** Binding of layout tile_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class TileMenuItemViewHolderBinding extends RootOnlyBinding {
    public TileMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
