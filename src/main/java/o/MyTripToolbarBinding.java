package o;

import android.view.View;

/** Binding of layout my_trip_toolbar, which DataBinderMapperImpl builds; no code reads its views. */
public class MyTripToolbarBinding extends RootOnlyBinding {
    public MyTripToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
