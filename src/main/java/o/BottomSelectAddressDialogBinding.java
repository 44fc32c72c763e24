package o;

import android.view.View;

/** Binding of layout bottom_select_address_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSelectAddressDialogBinding extends RootOnlyBinding {
    public BottomSelectAddressDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
