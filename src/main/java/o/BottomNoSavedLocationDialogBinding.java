package o;

import android.view.View;

/** Binding of layout bottom_no_saved_location_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomNoSavedLocationDialogBinding extends RootOnlyBinding {
    public BottomNoSavedLocationDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
