package o;

import android.view.View;

/** Binding of layout fragment_add_address, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentAddAddressBinding extends RootOnlyBinding {
    public FragmentAddAddressBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
