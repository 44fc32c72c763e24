package o;

import android.view.View;

/** Binding of layout call_and_sms_setting_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class CallAndSmsSettingItemLayoutBinding extends RootOnlyBinding {
    public CallAndSmsSettingItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
