package o;

import android.view.View;

/** Binding of layout list_item_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class ListItemMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public ListItemMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
