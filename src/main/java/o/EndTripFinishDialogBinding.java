package o;

import android.view.View;

/** Binding of layout end_trip_finish_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class EndTripFinishDialogBinding extends RootOnlyBinding {
    public EndTripFinishDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
