package o;

import android.view.View;

/** Binding of layout home_screen_setting_with_sub_menu_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomeScreenSettingWithSubMenuViewHolderBinding extends RootOnlyBinding {
    public HomeScreenSettingWithSubMenuViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
