package o;

import android.view.View;

/** Binding of layout activity_add_address, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityAddAddressBinding extends RootOnlyBinding {
    public ActivityAddAddressBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
