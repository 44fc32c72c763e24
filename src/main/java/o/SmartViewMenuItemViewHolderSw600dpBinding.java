package o;

import android.view.View;

/** Binding of layout smart_view_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class SmartViewMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public SmartViewMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
