package o;

import android.view.View;

/** Binding of layout refresh_location_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class RefreshLocationDialogBinding extends RootOnlyBinding {
    public RefreshLocationDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
