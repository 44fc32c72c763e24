package o;

import android.view.View;

/** Binding of layout details_type_address_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class DetailsTypeAddressViewHolderBinding extends RootOnlyBinding {
    public DetailsTypeAddressViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
