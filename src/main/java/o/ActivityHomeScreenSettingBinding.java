package o;

import android.view.View;

/** Binding of layout activity_home_screen_setting, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityHomeScreenSettingBinding extends RootOnlyBinding {
    public ActivityHomeScreenSettingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
