package o;

import android.view.View;

/** Binding of layout smart_view_item_menu_item_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class SmartViewItemMenuItemViewHolderSw600dpBinding extends RootOnlyBinding {
    public SmartViewItemMenuItemViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
