package o;

import android.view.View;

/** Binding of layout no_saved_location_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class NoSavedLocationDialogBinding extends RootOnlyBinding {
    public NoSavedLocationDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
