package o;

import android.view.View;

/** Binding of layout address_added_successfully_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class AddressAddedSuccessfullyDialogBinding extends RootOnlyBinding {
    public AddressAddedSuccessfullyDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
