package o;

import android.view.View;

/** Binding of layout fragment_trip_execution_map, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentTripExecutionMapBinding extends RootOnlyBinding {
    public FragmentTripExecutionMapBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
