package o;

import android.view.View;

/** Binding of layout map_task_end_trip, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskEndTripBinding extends RootOnlyBinding {
    public MapTaskEndTripBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
