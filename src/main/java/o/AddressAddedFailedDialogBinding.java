package o;

import android.view.View;

/** Binding of layout address_added_failed_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class AddressAddedFailedDialogBinding extends RootOnlyBinding {
    public AddressAddedFailedDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
