package o;

import android.view.View;

/** Binding of layout home_screen_setting_default_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomeScreenSettingDefaultViewHolderBinding extends RootOnlyBinding {
    public HomeScreenSettingDefaultViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
