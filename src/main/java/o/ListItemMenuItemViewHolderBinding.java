package o;

import android.view.View;

/** Binding of layout list_item_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class ListItemMenuItemViewHolderBinding extends RootOnlyBinding {
    public ListItemMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
