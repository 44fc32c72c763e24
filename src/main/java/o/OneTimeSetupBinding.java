package o;

import android.view.View;

/** Binding of layout one_time_setup, which DataBinderMapperImpl builds; no code reads its views. */
public class OneTimeSetupBinding extends RootOnlyBinding {
    public OneTimeSetupBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
