package o;

import android.view.View;

/** Binding of layout smart_view_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SmartViewMenuItemViewHolderBinding extends RootOnlyBinding {
    public SmartViewMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
