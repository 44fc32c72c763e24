package o;

import android.view.View;

/** Binding of layout bottom_sheet_menu_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSheetMenuItemLayoutBinding extends RootOnlyBinding {
    public BottomSheetMenuItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
