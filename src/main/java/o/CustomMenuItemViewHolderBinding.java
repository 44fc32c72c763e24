package o;

import android.view.View;

/** Binding of layout custom_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class CustomMenuItemViewHolderBinding extends RootOnlyBinding {
    public CustomMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
