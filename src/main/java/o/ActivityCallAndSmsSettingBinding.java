package o;

import android.view.View;

/** Binding of layout activity_call_and_sms_setting, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityCallAndSmsSettingBinding extends RootOnlyBinding {
    public ActivityCallAndSmsSettingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
