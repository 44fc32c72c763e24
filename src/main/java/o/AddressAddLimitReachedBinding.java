package o;

import android.view.View;

/** Binding of layout address_add_limit_reached, which DataBinderMapperImpl builds; no code reads its views. */
public class AddressAddLimitReachedBinding extends RootOnlyBinding {
    public AddressAddLimitReachedBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
