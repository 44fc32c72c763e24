package o;

import android.view.View;

/** Binding of layout delete_address_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class DeleteAddressDialogBinding extends RootOnlyBinding {
    public DeleteAddressDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
