package o;

import android.view.View;

/** Binding of layout saved_location_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class SavedLocationDialogBinding extends RootOnlyBinding {
    public SavedLocationDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
