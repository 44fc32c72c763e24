package o;

import android.view.View;

/** Binding of layout geofene_validation_failed_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class GeofeneValidationFailedDialogBinding extends RootOnlyBinding {
    public GeofeneValidationFailedDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
