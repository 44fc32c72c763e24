package o;

import android.view.View;

/** Binding of layout call_and_sms_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class CallAndSmsItemLayoutBinding extends RootOnlyBinding {
    public CallAndSmsItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
