package o;

import android.view.View;

/** Binding of layout bottom_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomMenuItemViewHolderBinding extends RootOnlyBinding {
    public BottomMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
