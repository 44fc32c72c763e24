package o;

import android.view.View;

/** Binding of layout address_deleted_failed, which DataBinderMapperImpl builds; no code reads its views. */
public class AddressDeletedFailedBinding extends RootOnlyBinding {
    public AddressDeletedFailedBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
