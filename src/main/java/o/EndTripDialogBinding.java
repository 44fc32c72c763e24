package o;

import android.view.View;

/** Binding of layout end_trip_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class EndTripDialogBinding extends RootOnlyBinding {
    public EndTripDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
