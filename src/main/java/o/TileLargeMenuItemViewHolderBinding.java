package o;

import android.view.View;

/** Binding of layout tile_large_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class TileLargeMenuItemViewHolderBinding extends RootOnlyBinding {
    public TileLargeMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
