package o;

import android.view.View;

/** Binding of layout list_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class ListMenuItemViewHolderBinding extends RootOnlyBinding {
    public ListMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
