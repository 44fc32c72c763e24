package o;

import android.view.View;

/** Binding of layout smart_view_item_menu_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SmartViewItemMenuItemViewHolderBinding extends RootOnlyBinding {
    public SmartViewItemMenuItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
