package o;

import android.view.View;

/** Binding of layout address_deleted_successfully, which DataBinderMapperImpl builds; no code reads its views. */
public class AddressDeletedSuccessfullyBinding extends RootOnlyBinding {
    public AddressDeletedSuccessfullyBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
