package o;

import android.view.View;

/** Binding of layout custom_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class CustomMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public CustomMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
