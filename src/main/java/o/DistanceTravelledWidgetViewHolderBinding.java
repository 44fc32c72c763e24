package o;

import android.view.View;

/** Binding of layout distance_travelled_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class DistanceTravelledWidgetViewHolderBinding extends RootOnlyBinding {
    public DistanceTravelledWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
