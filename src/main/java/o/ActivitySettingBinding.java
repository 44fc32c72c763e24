package o;

import android.view.View;

/** Binding of layout activity_setting, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySettingBinding extends RootOnlyBinding {
    public ActivitySettingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
