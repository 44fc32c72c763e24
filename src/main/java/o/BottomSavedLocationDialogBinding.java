package o;

import android.view.View;

/** Binding of layout bottom_saved_location_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSavedLocationDialogBinding extends RootOnlyBinding {
    public BottomSavedLocationDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
